/*
 * Request fields content, type and userId; type defaults to 0.
 */
package com.evdezo.entity

class SubmitAllRequest {
    var content: String? = ""
    var type: Int? = 0
    var userId: String? = ""
}

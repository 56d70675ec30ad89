/*
 * Request fields classifyId, lawId and userId; the two ids default to 0.
 */
package com.evdezo.entity

class AddByClassifyIdRequest {
    var classifyId: Int? = 0
    var lawId: Int? = 0
    var userId: String? = ""
}

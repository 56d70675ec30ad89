/*
 * Request fields code, mobile and userId, each empty by default.
 */
package com.evdezo.entity

class PassRequest {
    var code: String? = ""
    var mobile: String? = ""
    var userId: String? = ""
}

/*
 * Request fields for a password change: code, mobile, password and userId, each empty by default.
 */
package com.evdezo.entity

class ChangePassRequest {
    var code: String? = ""
    var mobile: String? = ""
    var password: String? = ""
    var userId: String? = ""
}

/*
 * Response holding code, msg and a nullable LoginResponseData that starts as null.
 */
package com.evdezo.entity

class LoginResponse {
    var code: Int? = 0
    var msg: String? = ""
    var data: LoginResponseData? = null
}

/*
 * Response holding code, msg and a LoginResponseData that starts as null.
 */
package com.evdezo.entity

class UserInfo {
    var code: Int? = 0
    var msg: String? = ""
    var data: LoginResponseData? = null
}

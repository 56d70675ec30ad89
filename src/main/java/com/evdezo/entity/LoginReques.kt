/*
 * Login request fields; all three start as null rather than empty.
 */
package com.evdezo.entity

class LoginReques {
    var mobile: String? = null
    var password: String? = null
    var code: String? = null
}

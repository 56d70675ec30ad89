/*
 * Holds a numeric code and a msg, which default to 0 and empty.
 */
package com.evdezo.entity

class CodeRequest {
    var code: Int? = 0
    var msg: String? = ""
}

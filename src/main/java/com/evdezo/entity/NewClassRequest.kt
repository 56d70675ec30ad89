/*
 * Holds a classify name, a user id and an integer type, which default to an empty string, an empty
 * string and 0.
 */
package com.evdezo.entity

class NewClassRequest {
    /**
     * classifyName : 75765
     * userId : 1
     * type : 1
     */
    var classifyName: String? = ""
    var userId: String? = ""
    var type: Int? = 0
}

/*
 * Holds a classify name and an integer id, both nullable, defaulting to an empty string and 0.
 */
package com.evdezo.entity

class UpdateClassRequest {
    /**
     * classifyName : 2
     * id : 2
     */
    var classifyName: String? = ""
    var id: Int? = 0
}

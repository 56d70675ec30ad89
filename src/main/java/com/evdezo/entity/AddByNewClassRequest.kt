/*
 * Mutable holder for a classify name, a law id and a user id, each nullable, with empty-string or
 * 0 defaults.
 */
package com.evdezo.entity

class AddByNewClassRequest {
    /**
     * classifyName : 测试
     * userId : 1
     */
    var classifyName: String? = ""
    var lawId: Int? = 0
    var userId: String? = ""
}

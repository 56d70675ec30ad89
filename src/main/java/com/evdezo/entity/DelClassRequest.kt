/*
 * Pairs a classify id with a user id; classifyId defaults to 0 and userId to null.
 */
package com.evdezo.entity

class DelClassRequest {
    /**
     * classifyId : 1
     * userId : 1
     */
    var classifyId: Int? = 0
    var userId: String? = null
}

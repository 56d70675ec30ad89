/*
 * Holds an original classify id, a target classify id and a user id, plus a toString that renders
 * all three.
 */
package com.evdezo.entity

class UpdateAllArtByIdRequest {
    /**
     * classifyId : 2
     * userId : 1
     */
    var originalClassifyId: Int = 0

    /**
     * Both classify ids are non-null Int defaulting to 0, so an unset value reads as 0 rather than
     * null.
     */
    var classifyId: Int = 0
    var userId: String? = null

    override fun toString(): String {
        return "AddByArticleIdRequest(originalClassifyId=$originalClassifyId, classifyId=$classifyId, userId=$userId)"
    }
}

/*
 * Carries a law id, an article id and a user id as nullable mutable fields, plus a toString that
 * renders them as text.
 */
package com.evdezo.entity

class DeleRequest {
    /**
     * articleId : 1
     * userId : 1
     */
    var lawId: Int? = 0
    var articleId: String? = ""
    var userId: String? = ""

    /**
     * The text form lists only lawId and userId; articleId does not appear in it.
     */
    override fun toString(): String {
        return "DeleRequest(lawId=$lawId, userId=$userId)"
    }
}

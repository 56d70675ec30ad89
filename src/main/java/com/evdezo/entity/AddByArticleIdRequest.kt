/*
 * Request fields that tie an article to classifyId; strings default to empty and ids to 0.
 */
package com.evdezo.entity

class AddByArticleIdRequest {
    var articleId: String? = ""
    var articleContent: String? = ""
    var classifyId: Int? = 0
    var lawId: Int? = 0
    var userId: String? = ""
    var location: String? = ""
}

/*
 * Request fields that pair an article with classifyName; strings default to empty and lawId to 0.
 */
package com.evdezo.entity

class ActicleByNewClassRequest {
    var classifyName: String? = ""
    var lawId: Int? = 0
    var userId: String? = ""
    var location: String? = ""
    var articleId: String? = ""
    var articleContent: String? = ""
}

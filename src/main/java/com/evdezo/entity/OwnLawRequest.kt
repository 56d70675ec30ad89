/*
 * Request fields for article content, with flag and type both 0 by default, plus location and
 * userId.
 */
package com.evdezo.entity

class OwnLawRequest {
    var articleId: String? = ""
    var flag: Int? = 0
    var type: Int? = 0
    var content: String? = ""
    var lawId: Int? = 0
    var location: String? = ""
    var userId: String? = ""
    var articleContent: String? = ""
}

/*
 * Request fields for an article's outline text, with flag defaulting to 0.
 */
package com.evdezo.entity

class OwnLawOutlineRequest {
    var articleId: String? = ""
    var flag: Int? = 0
    var outline: String? = ""
    var lawId: Int? = 0
    var location: String? = ""
    var userId: String? = ""
}

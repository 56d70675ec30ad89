/*
 * Request fields for an article's linkage text, with flag defaulting to 0.
 */
package com.evdezo.entity

class OwnLawLinkageRequest {
    var articleId: String? = ""
    var flag: Int? = 0
    var linkage: String? = ""
    var lawId: Int? = 0
    var location: String? = ""
    var userId: String? = ""
}

/*
 * Holds a classify name, a collection id and a user id as nullable fields with empty-string or 0
 * defaults.
 */
package com.evdezo.entity

class UpdateArtClassifyNameRequest {
    /**
     * classifyName : 222222
     * userId : 1
     */
    var classifyName: String? = ""
    var collectionId: Int? = 0
    var userId: String? = ""
}

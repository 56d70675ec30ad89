/*
 * Holds a classify id and a collection id, both nullable Int defaulting to 0, with a toString that
 * prints both.
 */
package com.evdezo.entity

class UpdateArtClassifyIdRequest {
    var classifyId: Int? = 0
    var collectionId: Int? = 0

    override fun toString(): String {
        return "UpdateArtClassifyIdRequest(classifyId=$classifyId, collectionId=$collectionId)"
    }
}

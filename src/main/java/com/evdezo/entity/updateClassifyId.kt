/*
 * Holds a classify id and a collection id as nullable Int defaulting to 0; unlike
 * UpdateArtClassifyIdRequest, it has no toString.
 */
package com.evdezo.entity

class updateClassifyId {
    /**
     * classifyId : 76
     * collectionId : 1（收藏法条id）
     */
    var classifyId: Int? = 0
    var collectionId: Int? = 0
}

/*
 * Has the same fields and defaults as UpdateArtClassifyNameRequest: a classify name, a collection
 * id and a user id.
 */
package com.evdezo.entity

class UpdateByNewNameRequest {
    /**
     * classifyName : 哈哈哈
     * userId : 1
     */
    var classifyName: String? = ""
    var collectionId: Int? = 0
    var userId: String? = ""
}

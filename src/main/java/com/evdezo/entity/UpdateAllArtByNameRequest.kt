/*
 * Pairs a new classify name with an original classify id and a user id; all three are nullable,
 * and toString renders each of them.
 */
package com.evdezo.entity

class UpdateAllArtByNameRequest {
    /**
     * classifyName : 66666
     * userId : 1
     */
    var classifyName: String? = ""
    var originalClassifyId: Int? = 0
    var userId: String? = ""

    override fun toString(): String {
        return "UpdateAllArtByNameRequest(classifyName=$classifyName, originalClassifyId=$originalClassifyId, userId=$userId)"
    }

}

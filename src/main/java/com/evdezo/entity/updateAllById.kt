/*
 * Holds a classify id, a user id and an original classify id, all nullable; unlike
 * UpdateAllArtByIdRequest, its ids can be null.
 */
package com.evdezo.entity

class updateAllById {
    /**
     * classifyId : 76
     * userId : 1
     * originalClassifyId : 1
     */
    var classifyId: Int? = 0
    var userId: String? = ""
    var originalClassifyId: Int? = 0
}

/*
 * Holds a law id and a user id; userId starts as null while lawId defaults to 0.
 */
package com.evdezo.entity

class AddNoClassifyIdRequest {
    /**
     * userId : 1
     */
    var lawId: Int? = 0
    var userId: String? = null
}

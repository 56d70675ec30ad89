/*
 * Request fields id and type, both 0 by default.
 */
package com.evdezo.entity

class TopRequest {
    var id: Int? = 0
    var type: Int? = 0
}

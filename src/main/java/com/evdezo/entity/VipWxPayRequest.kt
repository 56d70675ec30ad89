/*
 * Request fields month, price and userId; price defaults to 0.0 and the others to 0.
 */
package com.evdezo.entity

class VipWxPayRequest {
    var month: Int? = 0
    var price: Double? = 0.0
    var userId: Int? = 0
}

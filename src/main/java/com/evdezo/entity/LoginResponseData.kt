/*
 * Mutable, fully nullable record of one account's fields: identifiers, mobile and password, QQ and
 * WeChat codes, portrait, creation time, a set of integer flags and VIP start and end times.
 */
package com.evdezo.entity

class LoginResponseData {

    var id: Int? = 0
    var uuid: String? = ""
    var mobile: String? = ""
    var password: String? = ""
    /**
     * name defaults to null, while most other String fields here default to an empty string.
     */
    var name: String? = null

    var qqCode: String? = ""
    var wxCode: String? = ""

    var portrait: String? = ""
    /**
     * The is-prefixed fields and deleted are Int rather than Boolean, so callers compare them
     * against numbers; each defaults to 0.
     */
    var isUserNotes: Int? = 0
    var createTime: String? = ""
    var isSysNotes: Int? = 0
    var isLink: Int? = 0
    var isOutline: Int? = 0
    var isCatalog: Int? = 0
    var isDeepen: Int? = 0
    var isFull: Int? = 0
    var deleted: Int? = 0
    var isNoPopup: Int? = 0

    /**
     * Both VIP times are plain nullable Strings, so the code does no date parsing here.
     */
    var vipStartTime: String? = null
    var vipEndTime: String? = null

}

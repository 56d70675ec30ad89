/*
 * Request fields content, image, location, type and userId; type defaults to 0.
 */
package com.evdezo.entity

class QuestRequest {
    var content: String? = ""
    var image: String? = ""
    var location: String? = ""
    var type: Int? = 0
    var userId: String? = ""
}

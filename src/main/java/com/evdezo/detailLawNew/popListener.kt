/*
 * Callbacks for two separate click targets, one method per target.
 */
package com.evdezo.detailLawNew

interface popListener {
    fun tvoneClick()
    fun tvtwoClick()
}

/*
 * Declares a single callback that fires when a confirmation is accepted.
 */
package com.evdezo.detailLawNew

interface BuilderListener {
    fun sureClick()
}

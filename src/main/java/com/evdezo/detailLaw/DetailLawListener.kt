/*
 * Callbacks a law-detail view model uses to drive the screen: content, text size, backgrounds,
 * settings pop and notes.
 */
package com.evdezo.detailLaw

interface DetailLawListener {
    fun loadWeb()
    fun setWordSetSmall()
    fun setWordSetNoBig()
    fun setWordSetBig()
    fun setBgWhite()
    fun setBgGrey()
    fun setBgBlack()
    fun setBgOrange()
    fun setBgGreen()
    fun settingShowPop()
    fun showNote()
    fun hiddleNote()
}

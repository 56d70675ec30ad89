/*
 * Declares every callback the new law detail view model can make on its view, covering
 * attachments, notes, backgrounds, font size, outline display and dialog or classify results.
 */
package com.evdezo.detailLawNew

import org.json.JSONObject

interface DetailLawNewListener {
    fun hiddleSystemAttach()
    fun hiddleUserAttach()
    fun showSystemAttach()
    fun showUserAttach()
    fun showNote()
    fun hiddleNote()
    fun loadNote()
    fun settingShowPop()
    fun setBgWhite()
    fun setBgGrey()
    fun setBgBlack()
    fun setBgOrange()
    fun setBgGreen()
    fun loadWeb()
    fun addSuccess()
    fun dialogData()
    fun newClassifySuccess()
    fun setWordSetBig()
    fun setWordSetNoBig()
    fun setWordSetSmall()
    fun hiddleSystemNote()
    fun showSystemNote()
    /**
     * Passes the raw JSONObject unchanged, so the receiver must parse the fields itself.
     */
    fun setOtherArticle(res: JSONObject)
    fun setOutlineDisplayStatus(displayType: DetailLawNewViewModel.Companion.OutlineDisplayType)
}

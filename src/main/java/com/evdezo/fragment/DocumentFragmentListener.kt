/*
 * Declares ten no-argument callbacks for the document screen; only mData declares that it may
 * throw JSONException.
 */
package com.evdezo.fragment

import org.json.JSONException

open interface DocumentFragmentListener {
    fun showMeun()
    @Throws(JSONException::class)
    fun mData()
    fun addSuccess()
    fun delByLawIdSuccess()
    fun newClassifySuccess()
    fun addByNewClassifySuccess()
    fun dialogData()
    fun meunData()
    fun showAllName()
    fun showLittleName()
}

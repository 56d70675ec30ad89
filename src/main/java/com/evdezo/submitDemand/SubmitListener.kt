/*
 * Callbacks the view model uses to send UI actions and fetched pages back to the activity.
 */
package com.evdezo.submitDemand

import org.json.JSONArray
import org.json.JSONException

interface SubmitListener {

    fun back()

    fun submit()

    fun editUsed()

    fun clickAll()

    fun clickMy()

    @Throws(JSONException::class)
    fun getAllData(array: JSONArray)

    fun newRefresh()
}

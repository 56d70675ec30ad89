/*
 * Declares eighteen callbacks that return nothing. Only collectDoc takes an argument,
 * noNeedNewData, and callers decide when and in what order the callbacks fire.
 */
package com.evdezo.fragment

interface CollectFragmentListener {
    fun showAllName()

    fun showLittleName()

    fun delByLawIdSuccess()

    fun delArticleByLawId()

    fun newClassifySuccess()

    fun changeDia()

    fun mData()

    fun meunData()

    fun dialogData()

    fun addSuccess()

    fun deleCancel()

    fun docMore()

    fun collectLaw()

    fun collectDoc(noNeedNewData: Boolean)

    fun mArticlesData()

    fun clickIsAll()

    fun clickIsCollect()

    fun clickIsNotes()
}

/*
 * Long-press handler for a linked-article row that offers a single delete action, while the second
 * popup action has an empty label and does nothing. Deleting tells the view model, clears the
 * row's views and moves the article id from the activity's map of linked articles into its set of
 * removed ones.
 */
package com.evdezo.detailLawNew

import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

internal class LinkageLongClickListener(private val activity: DetailLawNewNewActivity, private val articleId: Int, private val layout: RelativeLayout) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        activity.initPop("删除", "", object : popListener {
            override fun tvoneClick() {
                activity.popBlack.dismiss()
                activity.viewModel.ownLaw(articleId.toString(), "", 3, 0, "")
                layout.removeAllViews()
                activity.otherArticleHashMap.remove(articleId)
                activity.removeArticleHashSet.add(articleId)

            }

            override fun tvtwoClick() {

            }
        })
        val location = IntArray(2)
        layout.getLocationOnScreen(location)
        activity.popBlack.showAtLocation(layout, Gravity.NO_GRAVITY, location[0] + 100, location[1] - 120)
        return false
    }
}

/*
 * Reports whether a RecyclerView shows its last item; it returns false for an empty list or a
 * non-linear layout manager.
 */
package com.evdezo.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 功能:RecyclerView 是否已滑到底部
 */
object RvIsVisBottom {
    @JvmStatic
    fun isVisBottom(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return false
        val itemCount = layoutManager.itemCount
        // Either test is enough: the last visible position equals itemCount - 1, or the list can't
        // scroll down any further.
        return itemCount > 0 && (layoutManager.findLastVisibleItemPosition() == itemCount - 1 || !recyclerView.canScrollVertically(1))
    }
}

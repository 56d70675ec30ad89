// Stand-in for com.hjm:BottomTabBar (not served by any registry reachable here): a fragment container above a
// row of tabs. Tabs switch fragments by hide/show (each added on its first selection), so the fragments'
// isHidden and onHiddenChanged work as with the original.
package com.hjm.bottomtabbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class BottomTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnTabChangeListener {
        fun onTabChange(position: Int, name: String?, view: View?)
    }

    private class Tab(val name: String, val selectedIcon: Int, val normalIcon: Int, val fragmentClass: Class<*>, val view: TextView)

    private val container = FrameLayout(context)
    private val tabRow = LinearLayout(context)
    private val tabs = mutableListOf<Tab>()
    private var fragmentManager: FragmentManager? = null
    private var listener: OnTabChangeListener? = null
    private var current = -1

    init {
        orientation = VERTICAL
        container.id = View.generateViewId()
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        tabRow.orientation = HORIZONTAL
        tabRow.setBackgroundColor(Color.WHITE)
        addView(tabRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun init(fragmentManager: FragmentManager): BottomTabBar {
        this.fragmentManager = fragmentManager
        return this
    }

    fun addTabItem(name: String, selectedIcon: Int, normalIcon: Int, fragmentClass: Class<*>): BottomTabBar {
        val view = TextView(context)
        view.text = name
        view.gravity = Gravity.CENTER
        view.setPadding(0, 12, 0, 12)
        val index = tabs.size
        view.setOnClickListener { setCurrentTab(index) }
        tabRow.addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        tabs.add(Tab(name, selectedIcon, normalIcon, fragmentClass, view))
        if (index == 0) {
            setCurrentTab(0)
        } else {
            showIcon(tabs[index], false)
        }
        return this
    }

    fun setOnTabChangeListener(listener: OnTabChangeListener): BottomTabBar {
        this.listener = listener
        return this
    }

    fun setCurrentTab(index: Int) {
        val manager = fragmentManager ?: return
        if (index !in tabs.indices || index == current) return
        val transaction = manager.beginTransaction()
        if (current >= 0) {
            manager.findFragmentByTag(tabs[current].fragmentClass.name)?.let { transaction.hide(it) }
        }
        val tab = tabs[index]
        val fragment = manager.findFragmentByTag(tab.fragmentClass.name)
        if (fragment == null) {
            transaction.add(container.id, tab.fragmentClass.newInstance() as Fragment, tab.fragmentClass.name)
        } else {
            transaction.show(fragment)
        }
        transaction.commitAllowingStateLoss()
        current = index
        for (i in tabs.indices) showIcon(tabs[i], i == index)
        listener?.onTabChange(index, tab.name, tab.view)
    }

    private fun showIcon(tab: Tab, selected: Boolean) {
        tab.view.setCompoundDrawablesWithIntrinsicBounds(0, if (selected) tab.selectedIcon else tab.normalIcon, 0, 0)
        tab.view.setTextColor(if (selected) Color.parseColor("#3F7BF6") else Color.parseColor("#999999"))
    }
}

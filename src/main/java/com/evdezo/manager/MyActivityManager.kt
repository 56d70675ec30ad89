/*
 * Kotlin object holding one shared list of activities that callers add and remove, so finishAll
 * can finish every listed activity not already finishing.
 */
package com.evdezo.manager

import android.app.Activity

object MyActivityManager {
    var mActivites: MutableList<Activity> = mutableListOf()

    //添加
    fun addActivity(act: Activity) {
        mActivites.add(act)
    }

    //移除
    fun removeActivity(act: Activity) {
        mActivites.remove(act)
    }


    //关闭全部
    fun finishAll() {
        for (activity in mActivites) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }
}

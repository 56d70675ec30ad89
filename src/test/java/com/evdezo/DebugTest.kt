package com.evdezo
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evdezo.detailLawNew.DetailLawNewNewActivity
import org.junit.Test
import org.robolectric.Robolectric
class DebugTest : AppTest() {
    fun dump(v: View, d: Int = 0) {
        val t = if (v is TextView) " '" + v.text.toString().take(40) + "'" else ""
        println("  ".repeat(d) + v.javaClass.simpleName + " id=" + (if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else "-") + " vis=" + v.visibility + " " + v.width + "x" + v.height + t)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }
    @Test fun debug() {
        loggedIn()
        val a = Robolectric.buildActivity(DetailLawNewNewActivity::class.java, Intent().putExtra("lawId", 1).putExtra("articleContent", "")).setup().get()
        runCatching { waitFor { a.findViewById<ViewGroup>(R.id.ll_card_content).childCount > 0 } }
        println("TOAST " + toast())
        dump(a.window.decorView)
    }
}

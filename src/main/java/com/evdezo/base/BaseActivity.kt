/*
 * Base for the app's activities. Before the content is created, it makes the window draw behind
 * transparent system bars. It then registers the activity with MyActivityManager, removing it
 * again in onDestroy, and loads the default SharedPreferences plus the stored uuid and phone into
 * shared fields. Subclasses read uuid and phone for login checks, call logOut to wipe preferences
 * and the cached user, and call setTitle after setting their layout to fill the common header.
 */
package com.evdezo.base

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.evdezo.MyApplication
import com.evdezo.R
import com.evdezo.manager.MyActivityManager

open class BaseActivity :AppCompatActivity(){
    /**
     * Mirrors the preference key of the same name; it becomes an empty string when the key is
     * missing, because getString is given an empty default.
     */
    var uuid:String?=null
    var phone:String?=null
    var sp: SharedPreferences?=null
    var logout = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are applied before super.onCreate and before any content view exists.
        fullScreen(this)
        // On API 23+ this assignment replaces the flags fullScreen set: it keeps
        // LAYOUT_FULLSCREEN, drops LAYOUT_STABLE and adds dark status-bar icons.
        if (Build.VERSION.SDK_INT >= 23) {
            //全屏显示
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //黑色字体
        }
        super.onCreate(savedInstanceState)
        MyActivityManager.addActivity(this)

        sp= PreferenceManager.getDefaultSharedPreferences(this)
        uuid = sp?.getString("uuid","")
        phone = sp?.getString("phone", "")
}

     fun logOut(){
        // clear removes every preference, not only the login keys. Putting null for a key removes
        // it, so the reads below fall back to empty strings.
        sp?.edit()?.clear()?.apply()
        sp?.edit()?.putString("uuid",null)?.apply()
        sp?.edit()?.putString("phone",null)?.apply()
        uuid = sp?.getString("uuid", "")
        Log.e("ppp", "login:logOut "+uuid )
        phone = sp?.getString("phone", "")
        // Also drops the user cached on the application object.
        MyApplication.userInfo = null
    }

    /**
     * Must run after the layout is set, because it looks up im_header and tv_label_title there;
     * tapping the header image finishes the activity.
     */
    fun setTitle(title:String) {
        findViewById<ImageView>(R.id.im_header).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_label_title).text= title
    }

    /**
     * API 21+ lays content under transparent status and navigation bars, API 19–20 only gets a
     * translucent status bar, and older versions are left unchanged.
     */
    private fun fullScreen(activity: Activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                val window: Window = activity.window
                val decorView: View = window.decorView
                //必须声明，才能把内容填充到状态栏
                val option: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                decorView.systemUiVisibility = option

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                //设置状态栏颜色
                window.statusBarColor = Color.TRANSPARENT
                //设置导航栏颜色
                window.navigationBarColor = Color.TRANSPARENT
            } else {
                val window: Window = activity.window
                val attributes = window.attributes
                val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                attributes.flags = attributes.flags or flagTranslucentStatus
                window.attributes = attributes
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addActivity in onCreate.
        MyActivityManager.removeActivity(this)
    }


}

/*
 * Full-screen splash that gates entry on a stored consent flag. Without the flag, AgreeDialog is
 * shown and its accept path calls agree(), which saves the flag and goes on. With the flag, the
 * activity goes straight on. Both paths open MainActivity two seconds later and finish the splash.
 */
package com.evdezo.login

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.evdezo.MainActivity
import com.evdezo.R
import com.evdezo.base.BaseActivity
import java.util.Timer
import java.util.TimerTask

class LoadActivity : BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        // 去除titlebar
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // 去除statusbar
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // The content view is set only after the no-title request, which must come before it.
        setContentView(R.layout.activity_load)
        sharedPreferences = getSharedPreferences("agree", Context.MODE_PRIVATE)
        if (!sharedPreferences.getBoolean("agree", false)) {
            AgreeDialog(this).show()
        }else{
            toLogin()
        }
    }

    fun toLogin(){
        // The task runs on the Timer's own thread after 2000 ms, and finish() keeps the splash out
        // of the back stack.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                val i = Intent(this@LoadActivity, MainActivity::class.java)
                startActivity(i)
                finish()
            }
        }, 2000)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Any permission result, granted or denied, leads on to MainActivity.
        toLogin()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private lateinit var sharedPreferences: SharedPreferences
    fun agree() {
        // commit() writes synchronously, so the flag is stored before the delayed start is
        // scheduled.
        sharedPreferences.edit().putBoolean("agree",true).commit()
        toLogin()
    }
}

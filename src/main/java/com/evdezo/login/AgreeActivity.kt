/*
 * Shows one of two agreement texts picked by a TYPE_ENUM extra. The enum's title becomes the
 * screen title and its asset file is read as UTF-8 into tv_content. Only PRIVACY also loads a page
 * into the WebView, which stays hidden for AGREE.
 */
package com.evdezo.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.evdezo.R
import com.evdezo.base.BaseActivity
import java.io.IOException

class AgreeActivity : BaseActivity() {

    companion object {
        /**
         * Extra key under which callers put a TYPE_ENUM value, sent as a Serializable extra.
         */
        const val TYPE = "type";
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agree)

        // Without the extra the screen falls back to AGREE, so a bare launch shows the user
        // agreement.
        val type = if (intent.extras != null && intent.extras!!.containsKey(TYPE)) {
            intent?.extras?.get(TYPE) as TYPE_ENUM
        } else {
            TYPE_ENUM.AGREE
        }

        initView(type)
    }

    private fun initView(type: TYPE_ENUM) {
        title = type.title
        if (type == TYPE_ENUM.PRIVACY) {
            findViewById<WebView>(R.id.web_view).loadUrl("http://www.sample-app.example/privacypolicy.html")
        } else {
            val findViewById = findViewById<WebView>(R.id.web_view)
            findViewById.visibility = View.GONE
        }

        // On IOException the trace is printed and tv_content keeps whatever text the layout gave
        // it.
        try {
            val `is` = assets.open(type.fileName)
            val buffer = ByteArray(`is`.available())
            `is`.read(buffer)
            `is`.close()
            val content = String(buffer, Charsets.UTF_8)
            val tv_content: TextView = findViewById(R.id.tv_content)
            tv_content.text = content
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val findViewById = findViewById<WebView>(R.id.web_view)
        // Passing true drops the WebView's disk cache as well as memory, even when the view was
        // hidden.
        findViewById.clearCache(true)
    }

    /**
     * 枚举 ： 代表用户协议、隐私协议
     */
    enum class TYPE_ENUM(val fileName: String, val title: String){
        AGREE("agree.txt", "用户服务协议"),
        PRIVACY("privacy.txt", "示例社隐私政策")
    }
}

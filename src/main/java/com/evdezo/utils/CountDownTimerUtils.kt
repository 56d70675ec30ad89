/*
 * Runs a countdown on a TextView: each tick makes it unclickable and shows the remaining seconds
 * in grey, and the finish restores its text, clickability and color. The view is held through a
 * WeakReference, so once it is gone the timer cancels itself on the next callback.
 */
package com.evdezo.utils

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableString
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evdezo.R
import java.lang.ref.WeakReference

class CountDownTimerUtils(textView: TextView?, millisInFuture: Long, countDownInterval: Long,private val mContext: Context) : CountDownTimer(millisInFuture, countDownInterval) {
    private val mTextView = WeakReference<TextView>(textView)

    override fun onTick(millisUntilFinished: Long) {
        if (mTextView.get() == null){
            cancle()
            return
        }
        val textView = mTextView.get()
        textView!!.isClickable = false //设置不可点击
        // Integer division by 999, e.g. 60000 ms gives 60 and 1500 ms gives 1.
        textView.setText((millisUntilFinished / 999).toString() + "后重试")  //设置倒计时时间
        // Wraps the text just set in a SpannableString; the shown characters stay the same.
        val spannableString = SpannableString(textView.getText().toString())  //获取按钮上的文字
        textView.text = spannableString
        textView.setTextColor(ContextCompat.getColor(mContext,R.color.deep_grey))
    }

    override fun onFinish() {
        if (mTextView.get() == null){
            cancle()
            return
        }
        val textView = mTextView.get()
        textView!!.text = "获取验证码"
        textView.isClickable = true
        textView.setTextColor(ContextCompat.getColor(mContext,R.color.bg_login_btn))
    }
    fun cancle() {
        this.cancel()
    }
}

/*
 * Keeps the application context and the logged-in user's data in companion state, so any code can
 * reach both. checkVip reports active membership by parsing vipEndTime as yyyy/MM/dd HH:mm:ss and
 * checking it lies after now.
 */
package com.evdezo

import android.app.Application
import android.content.Context
import com.evdezo.entity.LoginResponseData
import com.evdezo.utils.TimeUtils
import java.util.Date

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        mContext = applicationContext;

    }

    companion object {
        private var mContext: Context? = null
        var userInfo: LoginResponseData? = null

        val instance: Context?
            get() = mContext

        fun checkVip() : Boolean{
            if(userInfo != null && userInfo!!.vipEndTime != null && TimeUtils.StringToDate(userInfo!!.vipEndTime!!, "yyyy/MM/dd HH:mm:ss").after(Date())){
                return true
            }
            return false
        }
    }

}

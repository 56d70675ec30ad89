/*
 * Holds data-binding state for the account screen and hands each action method straight to the
 * AccountListener given at construction. No decisions are made here.
 */
package com.evdezo.account

import android.content.Context

import androidx.databinding.ObservableField

open class AccountViewModel(context: Context, listener: AccountListener) {

    var mContext: Context? = context;
    var mAccountListener=listener;
    /**
     * This class never sets phone or password, so both keep their initial null value here.
     */
    var phone=ObservableField<String>()
    var password=ObservableField<String>()


    fun chagePhone(){
        mAccountListener.chagePhone()
    }
    fun loginOut(){
        mAccountListener.loginOut()
    }
    fun documentSetting(){
        mAccountListener.documentSetting()
    }

    fun passwordSetting(){
        mAccountListener.passwordSetting()
    }
}

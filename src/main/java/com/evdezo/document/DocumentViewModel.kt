/*
 * Holds bindable state for the document screen and forwards next and loginOut to the listener it
 * was given. isChangePhone starts true until the listener's next clears it.
 */
package com.evdezo.document

import android.content.Context
import androidx.databinding.ObservableField

open class DocumentViewModel(context: Context, listener: DocumentListener) {
    var mContext: Context? = context
    var mAccountListener = listener
    var isChangePhone: ObservableField<Boolean> = ObservableField(true)
    var password: ObservableField<String> = ObservableField()

    fun next() {
        mAccountListener.next()
    }

    fun loginOut() {
        mAccountListener.loginOut()
    }
}

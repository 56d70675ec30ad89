package com.evdezo.fragment

import android.view.View
import android.widget.RadioButton
import java.util.concurrent.atomic.AtomicReference

// The lone "move all to one folder" radio button works as a toggle
class CollectFragmentShowNewBottomDialogClosure2(private val all: RadioButton, private val option: AtomicReference<Boolean?>) : View.OnClickListener {

    override fun onClick(view: View?) {
        val checked = !(option.get() ?: false)
        option.set(checked)
        all.isChecked = checked
    }
}

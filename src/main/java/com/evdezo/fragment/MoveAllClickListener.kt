package com.evdezo.fragment

import android.view.View
import android.widget.RadioButton

// The lone "move all to one folder" radio button works as a toggle
class MoveAllClickListener(private val all: RadioButton, private var option: Boolean) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Flips the state on every click, because a lone RadioButton cannot be unchecked by
        // tapping it.
        option = !option
        all.isChecked = option
    }
}

/*
 * Opens the VIP purchase dialog over the fragment's activity when clicked.
 */
package com.evdezo.fragment

import android.view.View
import com.evdezo.vip.BuyVipDialog

class BuyVipClickListener(private val outer: InitViewListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        BuyVipDialog(outer.fragment.activity!!).show()
    }
}

package com.evdezo.fragment

import android.view.View

object CollectFragmentInitViewSetOnItemClickClosure3x2 : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

/*
 * Shared single-instance click listener whose handler does nothing on click.
 */
package com.evdezo.fragment

import android.view.View

object CancelClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

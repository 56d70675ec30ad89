package com.evdezo.detailLawNew

import android.content.DialogInterface

object DetailLawNewNewActivityShowDiscernFailAlertClosure : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}

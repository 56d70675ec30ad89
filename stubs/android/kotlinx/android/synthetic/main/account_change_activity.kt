// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 1.8+ refuses:
// the views of layout account_change_activity by id, looked up in the activity's views.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.account_change_activity

import android.app.Activity
import com.evdezo.R

val Activity.tv_phone_now: android.widget.TextView get() = findViewById(R.id.tv_phone_now)
val Activity.tv_old_phone: android.widget.TextView get() = findViewById(R.id.tv_old_phone)
val Activity.tv_send: android.widget.TextView get() = findViewById(R.id.tv_send)

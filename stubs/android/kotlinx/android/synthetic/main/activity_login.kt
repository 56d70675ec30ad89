// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 1.8+ refuses:
// the views of layout activity_login by id, looked up in the activity's views.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import com.evdezo.R

val Activity.tv_getcode: android.widget.TextView get() = findViewById(R.id.tv_getcode)
val Activity.tv_go_xieyi: android.widget.TextView get() = findViewById(R.id.tv_go_xieyi)

// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 1.8+ refuses:
// the views of layout set_password_activity by id, looked up in the activity's views.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.set_password_activity

import android.app.Activity
import com.evdezo.R

val Activity.btn_change: android.view.View get() = findViewById(R.id.btn_change)
val Activity.edt_pass: android.widget.EditText get() = findViewById(R.id.edt_pass)
val Activity.edt_code: android.widget.EditText get() = findViewById(R.id.edt_code)
val Activity.tv_getcode: android.widget.TextView get() = findViewById(R.id.tv_getcode)
val Activity.tv_bindphone: android.widget.TextView get() = findViewById(R.id.tv_bindphone)

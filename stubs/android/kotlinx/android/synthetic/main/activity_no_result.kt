// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 1.8+ refuses:
// the views of layout activity_no_result by id, looked up in the activity's views.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_no_result

import android.app.Activity
import com.evdezo.R

val Activity.edt_bug: android.widget.EditText get() = findViewById(R.id.edt_bug)
val Activity.tv_doc_second: android.widget.TextView get() = findViewById(R.id.tv_doc_second)
val Activity.tv_use_second: android.widget.TextView get() = findViewById(R.id.tv_use_second)
val Activity.tv_input: android.widget.TextView get() = findViewById(R.id.tv_input)
val Activity.v_doc_second: android.view.View get() = findViewById(R.id.v_doc_second)
val Activity.v_use_second: android.view.View get() = findViewById(R.id.v_use_second)
val Activity.btn_submit: android.view.View get() = findViewById(R.id.btn_submit)

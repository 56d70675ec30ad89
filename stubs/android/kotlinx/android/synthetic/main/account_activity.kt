// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 1.8+ refuses:
// the views of layout account_activity by id, looked up in the activity's views.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.account_activity

import android.app.Activity
import com.evdezo.R

val Activity.tv_now_moblie: android.widget.TextView get() = findViewById(R.id.tv_now_moblie)

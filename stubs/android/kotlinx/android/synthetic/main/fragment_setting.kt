// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 1.8+ refuses:
// the views of layout fragment_setting by id, looked up in the fragment's views.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_setting

import androidx.fragment.app.Fragment
import com.evdezo.R

val Fragment.tv_login: android.widget.TextView get() = view!!.findViewById(R.id.tv_login)
val Fragment.tv_vip_msg: android.widget.TextView get() = view!!.findViewById(R.id.tv_vip_msg)
val Fragment.tv_vip_btn: android.widget.TextView get() = view!!.findViewById(R.id.tv_vip_btn)
val Fragment.tv_label: android.widget.TextView get() = view!!.findViewById(R.id.tv_label)
val Fragment.tv_user: android.widget.TextView get() = view!!.findViewById(R.id.tv_user)

// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 1.8+ refuses:
// the views of layout fragment_collect by id, looked up in the fragment's views.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_collect

import androidx.fragment.app.Fragment
import com.evdezo.R

/**
 * Each access looks the view up again, unlike the real synthetic properties, which cache views per
 * fragment.
 */
val Fragment.ll_user: android.widget.LinearLayout get() = view!!.findViewById(R.id.ll_user)
val Fragment.btn_login: android.widget.Button get() = view!!.findViewById(R.id.btn_login)
val Fragment.rv_collect: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rv_collect)
val Fragment.rv_collect_meun: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rv_collect_meun)
val Fragment.sw_refrwsh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = view!!.findViewById(R.id.sw_refrwsh)
val Fragment.imv_add_meun: android.widget.ImageView get() = view!!.findViewById(R.id.imv_add_meun)
val Fragment.imv_edit_meun: android.widget.ImageView get() = view!!.findViewById(R.id.imv_edit_meun)
val Fragment.imv_remove_meun: android.widget.ImageView get() = view!!.findViewById(R.id.imv_remove_meun)
val Fragment.tv_search_refresh: android.widget.TextView get() = view!!.findViewById(R.id.tv_search_refresh)
val Fragment.imv_search: android.widget.ImageView get() = view!!.findViewById(R.id.imv_search)
val Fragment.imv_skin: android.widget.ImageView get() = view!!.findViewById(R.id.imv_skin)

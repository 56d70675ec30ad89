// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 1.8+ refuses:
// the views of layout activity_submit_demand by id, looked up in the activity's views.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_submit_demand

import android.app.Activity
import com.evdezo.R

val Activity.sw_refrwsh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.sw_refrwsh)
val Activity.rv_my_submit: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_my_submit)

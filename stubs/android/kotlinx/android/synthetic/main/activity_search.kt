// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 1.8+ refuses:
// the views of layout activity_search by id, looked up in the activity's views.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import com.evdezo.R

val Activity.rv_search_submit: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_search_submit)

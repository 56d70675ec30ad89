/*
 * Shows a paged, pull-to-refresh list of demand entries held as JSON. A view model fetches each
 * page and reports back through SubmitListener. onCreate binds the layout and view model, then
 * either sends the user to login (request code 999) or resets paging and fetches. Fetched pages
 * arrive in getAllData, which appends them to allData and hands the whole array to the adapter.
 * Paging state (page, size, num, total) lives in the view model, and every reset path clears
 * allData along with page and num so pages are not appended onto a stale list.
 */
package com.evdezo.submitDemand

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evdezo.R
import com.evdezo.base.BaseActivity
import com.evdezo.databinding.ActivitySubmitDemandBinding
import com.evdezo.login.LoginActivity
import com.evdezo.utils.CustomDialog
import com.evdezo.utils.RvIsVisBottom
import kotlinx.android.synthetic.main.activity_submit_demand.*
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SubmitDemandActivity : BaseActivity() , SubmitListener{

    lateinit var bind: ActivitySubmitDemandBinding
    lateinit var viewModel: SubmitViewModel
    lateinit var mAdapter: MySubmitAdapter
    /**
     * Accumulates every page received since the last reset; the adapter is always given this whole
     * array, not just the latest page.
     */
    var allData:JSONArray = JSONArray()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this,R.layout.activity_submit_demand)
        viewModel = SubmitViewModel(this,this)
        bind.viewModel = viewModel

        initView()
        if (TextUtils.isEmpty(uuid)){
            // Not logged in: open the login screen and load data once it returns
            Toast.makeText(this,"请先登录",Toast.LENGTH_LONG).show()
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("closed",true)
            startActivityForResult(intent,999)
        }else{
            initData()
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 999 matches the request code used in onCreate; uuid is reread from shared preferences
        // and pushed to the view model before loading.
        if (resultCode == Activity.RESULT_OK && requestCode == 999){
            uuid = sp?.getString("uuid","")
            viewModel.uuid.set(uuid)
            initData()
        }
    }

    private fun initView(){
        viewModel.uuid.set(uuid)


        sw_refrwsh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark
        )
        // Refresh resets page, num and allData before fetching so the new first page replaces the
        // list instead of being appended; the spinner is cleared at once, not when data arrives.
        sw_refrwsh.setOnRefreshListener {
            viewModel.page.set(1)
            allData = JSONArray()
            viewModel.num.set(0)
            viewModel.getAllData()
            sw_refrwsh.isRefreshing = false
        }
        rv_my_submit.layoutManager = LinearLayoutManager(this)

        mAdapter = MySubmitAdapter(this)
        rv_my_submit.adapter = mAdapter
        rv_my_submit.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (RvIsVisBottom.isVisBottom(rv_my_submit)){
                    if (sw_refrwsh.isRefreshing){
                        return
                    }
                    // Load the next page while the total exceeds what has been requested so far
                    val total = viewModel.total.get()!!
                    val page = viewModel.page.get()!!
                    val size = viewModel.size.get()!!
                    // Example: total 45, page 2, size 20 gives 45 > 40, so page becomes 3 and num
                    // goes from 20 to 40, the offset of the next page's first item; with total 40
                    // the no-more-data toast shows instead.
                    if (total > page * size){
                        viewModel.page.set(viewModel.page.get()!! + 1)
                        viewModel.num.set(viewModel.size.get()!! + viewModel.num.get()!!)
                        viewModel.getAllData()
                    }else{
                        Toast.makeText(this@SubmitDemandActivity,"没有更多数据了",Toast.LENGTH_LONG).show()
                    }
                }
            }
        })
        mAdapter.setOnCancelClick(object : MySubmitAdapter.OnCancelClick{
            override fun setOnCancelClick(view: View?, entity: JSONObject) {
                // When clickIsAll is false, cancel deletes by id after confirmation. When it is
                // true, an entry with isSubmit 1 is cancelled by its content after confirmation,
                // and any other value resubmits its content with no dialog.
                if (!viewModel.clickIsAll.get()!!){
                    deleItem(entity)
                }else{
                    val isSubmit = entity.optInt("isSubmit")
                    if (isSubmit == 1){
                        val builder = CustomDialog.Builder(this@SubmitDemandActivity)
                        builder.setMessage("     您确定取消这个需求吗？   ")
                        builder.setPositiveButton("确定",
                                DialogInterface.OnClickListener { dialog, which ->run{
                                    dialog.dismiss()
                                    viewModel.deleItemByContent(entity)
                                } })
                        builder.setNegativeButton("取消",
                                DialogInterface.OnClickListener { dialog, which ->dialog.dismiss()})
                        builder.create().show()
                    }else{
                        val content = entity.optString("content")
                        viewModel.sumbitData(content)
                    }

                }

            }
        })
    }

    /**
     * Paging defaults are set before the first fetch because the scroll check dereferences page
     * and size with !!.
     */
    private fun initData(){
        initFirstGet()
        viewModel.getAllData()
    }

    fun deleItem(entity: JSONObject){
        val id = entity.optInt("id")

        val builder = CustomDialog.Builder(this)
        builder.setMessage("     您确定取消这个需求吗？   ")
        builder.setPositiveButton("确定",
                DialogInterface.OnClickListener { dialog, which ->run{
                    dialog.dismiss()
                    viewModel.deleteData(id)
                } })
        builder.setNegativeButton("取消",
                DialogInterface.OnClickListener { dialog, which ->dialog.dismiss()})
        builder.create().show()
    }

    /**
     * Type 1 is set only here, so later resets keep whatever type the view model currently holds.
     */
    fun initFirstGet(){
        viewModel.page.set(1)
        viewModel.size.set(20)
        viewModel.num.set(0)
        viewModel.type.set(1)
    }

    override fun back() {
        finish()
    }

    override fun submit() {
        newRefresh()
    }

    override fun editUsed() {
        val intent = Intent(this, MySubmitActivity::class.java)
        startActivity(intent)
    }

    override fun clickAll() {
        // The adapter mode is copied from clickIsAll, and paging plus allData are reset so the
        // chosen list starts from page 1; clickMy does exactly the same.
        mAdapter.isAll = viewModel.clickIsAll.get()!!
        initClick()
        viewModel.getAllData()
    }

    override fun clickMy() {
        mAdapter.isAll = viewModel.clickIsAll.get()!!
        initClick()
        viewModel.getAllData()
    }

    /**
     * Unlike initFirstGet, this leaves type unchanged; clearing allData here keeps the next
     * getAllData callback from appending onto the previous list.
     */
    fun initClick(){
        viewModel.page.set(1)
        viewModel.size.set(20)
        viewModel.num.set(0)
        allData = JSONArray()
    }

    @Throws(JSONException::class)
    override fun getAllData(array: JSONArray) {
        // An empty array still reaches setData, so an empty first page after a reset clears the
        // displayed list.
        if (array.length() >= 1) {
            for (i in 0 until array.length()) {
                allData.put(array.get(i))
            }
        }
        mAdapter.setData(allData)
        mAdapter.notifyDataSetChanged()

    }

    /**
     * Also reached through submit(), so the list reloads from page 1 after a submission.
     */
    override fun newRefresh() {
        initClick()
        viewModel.getAllData()
    }
}

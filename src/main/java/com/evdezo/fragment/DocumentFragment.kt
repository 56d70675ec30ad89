/*
 * Shows a searchable, paged list of documents loaded through DocumentViewModel, with a side menu
 * of classify filters and a bottom dialog for adding a document to a classify. The view model
 * reports results back through the DocumentFragmentListener overrides below, which push them into
 * the adapters. Each page is appended to allData, and setData starts over from page 1 with an
 * empty array. The uuid stored in default SharedPreferences is passed to every fetch and is
 * re-read when the fragment is shown again or the login screen returns. onCreateView must run
 * first, because initView needs both the view model and the inflated view.
 */
package com.evdezo.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evdezo.R
import com.evdezo.databinding.DocumentFragmentBinding
import com.evdezo.login.LoginActivity
import com.evdezo.utils.RvIsVisBottom
import org.json.JSONArray
import org.json.JSONObject

class DocumentFragment : Fragment(), DocumentFragmentListener {
    lateinit var edtSearch: EditText
    private var mBinding: DocumentFragmentBinding? = null
    var sp: SharedPreferences? = null
    var uuid: String? = null
    var mDocumentAdapter: DocumentAdapter? = null
    var mDialogAdapter: DialogAdapter? = null

    var mAdapter: MeunAdapter? = null
    var dialog: Dialog? = null

    /**
     * Holds every page loaded for the current query. mData gives each item a "showAllName"
     * boolean, which the name-click listener and showAllName/showLittleName toggle.
     */
    var allData = JSONArray()

    /**
     * newClassifySuccess passes mClassifyName and mLawId to addByNewClassify, so both must hold
     * the intended values before that callback fires.
     */
    var mClassifyName: String = ""
    var mLawId: Int = 0
    /**
     * addSuccess calls notifyItemChanged on this adapter position after it reloads the list.
     */
    var mReFreshPosition = 0
    internal lateinit var viewModel: DocumentViewModel

    private var backHandleInterface: BackHandleInterface? = null

    interface BackHandleInterface {

        fun onSelectedFragment(backHandleFragment: DocumentFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DocumentFragmentBinding.inflate(inflater)

        // The view model gets this fragment as its listener, so its results come back through the
        // override methods below.
        viewModel = DocumentViewModel(this.context!!, this)
        mBinding!!.viewModel = viewModel

        return mBinding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()

        sp = PreferenceManager.getDefaultSharedPreferences(getContext())
        // A missing login gives an empty string, not null, so initData's null check still lets it
        // fetch with an empty uuid.
        uuid = sp?.getString("uuid", "")

        initData()
        viewModel.uuid.set(uuid)
    }

    fun showCancel() {
        val tvCancel = view!!.findViewById<TextView>(R.id.tv_search_refresh_collect)
        tvCancel.visibility = View.VISIBLE

        val imvSearch = view!!.findViewById<ImageView>(R.id.imv_search)
        imvSearch.visibility = View.GONE
    }

    fun showSearch() {
        val tvCancel = view!!.findViewById<TextView>(R.id.tv_search_refresh_collect)
        tvCancel.visibility = View.GONE

        val imvSearch = view!!.findViewById<ImageView>(R.id.imv_search)
        imvSearch.visibility = View.VISIBLE
    }

    private fun initView() {
        // Throws ClassCastException if the host activity does not implement BackHandleInterface.
        // Otherwise the fragment registers itself with the host as the selected fragment.
        if (activity !is BackHandleInterface) {
            throw ClassCastException("Hosting Activity must implement BackHandledInterface")
        } else {
            //Mark yourself as selected
            backHandleInterface = activity as BackHandleInterface?
            backHandleInterface?.onSelectedFragment(this)
        }

        // classifyId goes back to 0 on every initView call, including the calls made after a login
        // change.
        viewModel.classifyId.set(0)
        edtSearch = view!!.findViewById<EditText>(R.id.edt_search)

        view!!.findViewById<EditText>(R.id.edt_search).setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                showCancel()
                setData()
            }
            // Returning false means the listener does not consume the action, so the editor's
            // default handling still runs.
            false
        }
        view!!.findViewById<ImageView>(R.id.imv_search).setOnClickListener {
            showCancel()
            setData()
        }
        view!!.findViewById<TextView>(R.id.tv_search_refresh_collect).setOnClickListener {
            view!!.findViewById<EditText>(R.id.edt_search).setText("")
            showSearch()
            setData()
        }

        val rvDocument = view!!.findViewById<RecyclerView>(R.id.rv_document)
        rvDocument.layoutManager = LinearLayoutManager(context)
        mDocumentAdapter = DocumentAdapter(context!!)

        mDocumentAdapter?.setOnItemClick(DocumentItemClickListener(this))
        mDocumentAdapter?.setOnDownloadClick(DocumentDownloadClickListener(this))

        mDocumentAdapter?.setOnLikeClick(DocumentLikeClickListener(this))

        mDocumentAdapter?.setOnAllNameClick(object : DocumentAdapter.OnAllNameClick {
            override fun setOnAllNameClick(view: View?, position: Int) {
                // Flips the clicked item's flag and redraws only that row. getBoolean would throw
                // if the key were missing, but mData sets it on every item it appends.
                allData.optJSONObject(position)
                    .put("showAllName", !allData.optJSONObject(position).getBoolean("showAllName"))
                mDocumentAdapter?.notifyItemChanged(position)
            }
        })

        view!!.findViewById<RecyclerView>(R.id.rv_document).adapter = mDocumentAdapter

        // The menu adapter is built only once, so later initView calls keep the existing menu. The
        // document adapter and its listeners, however, are rebuilt on each call.
        if (mAdapter == null) {
            val rvMeun = view!!.findViewById<RecyclerView>(R.id.rv_document_meun)
            rvMeun.layoutManager = LinearLayoutManager(context)
            mAdapter = MeunAdapter(context!!)
            mAdapter?.setOnItemClick(object :MeunAdapter.OnItemClick{
                override fun setOnItemClick(view: View?, position: JSONObject) {
                    // A menu entry whose id is -99 is sent to the view model as classifyId 0.
                    if (position.optInt("id") == -99){
                        viewModel.classifyId.set(0)
                    }else {
                        viewModel.classifyId.set(position.optInt("id"))
                    }
                    setData()
                }
            })
            view!!.findViewById<RecyclerView>(R.id.rv_document_meun).adapter = mAdapter
        }

        //设置刷新时动画的颜色
        view!!.findViewById<SwipeRefreshLayout>(R.id.sw_refrwsh).setColorSchemeResources(
            R.color.colorAccent,
            R.color.colorPrimaryDark
        )
        view!!.findViewById<SwipeRefreshLayout>(R.id.sw_refrwsh)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    setData()
                    view!!.findViewById<SwipeRefreshLayout>(R.id.sw_refrwsh).isRefreshing = false
                }
            })

        // Clearing the scroll listeners first stops repeated initView calls from stacking several
        // load-more listeners.
        view!!.findViewById<RecyclerView>(R.id.rv_document).clearOnScrollListeners()
        view!!.findViewById<RecyclerView>(R.id.rv_document).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (RvIsVisBottom.isVisBottom(view!!.findViewById(R.id.rv_document))) {
                    if (!view!!.findViewById<SwipeRefreshLayout>(R.id.sw_refrwsh).isRefreshing) {
                        // Loads the next page only while more items exist than the pages already
                        // fetched. With total 45 and size 20 at page 2, 45 > 40, so page 3 is
                        // requested. At page 3, 45 > 60 is false, so the no-more-data toast shows
                        // instead.
                        if (viewModel.total.get()!!.toInt() > viewModel.page.get()!! * viewModel.size.get()!!) {
                            viewModel.page.set(viewModel.page.get()!! + 1)

                            viewModel.getData(uuid!!, view!!.findViewById<EditText>(R.id.edt_search).text.toString())
                        } else {
                            Toast.makeText(context, "没有更多数据了", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        })

    }

    fun setData() {
        viewModel.page.set(1)
        // Replaces the array instead of clearing it, so mData appends the fresh page 1 to an empty
        // list.
        allData = JSONArray()
        viewModel.getData(uuid!!, view!!.findViewById<EditText>(R.id.edt_search).text.toString())
    }

    private fun initData() {
        viewModel.getMeun(1)
        if (uuid != null) {
            viewModel.getData(uuid!!, "")
        }
    }

    internal fun showBottomDialog(lawId: Int) {
        // A new dialog is built on every call. The dialog field keeps the latest one so that
        // addSuccess can dismiss it.
        dialog = Dialog(context!!, R.style.dialog_bottom_full)
        val view = View.inflate(context!!, R.layout.dialog_custom_layout, null)
        dialog!!.setContentView(view)
        val window = dialog!!.window
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.show()

        val tvTakePhoto = dialog!!.findViewById<TextView>(R.id.tv_take_photo)
        tvTakePhoto.setOnClickListener(DocumentNewClassifyClickListener(this))

        val rv = dialog!!.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context)
        mDialogAdapter = DialogAdapter(context!!)
        mDialogAdapter?.setOnItemClick(object :DialogAdapter.OnItemClick{
            override fun setOnItemClick(view: View?, position: JSONObject) {
                // Choosing the -99 entry creates the default classify for this lawId. Any other
                // entry adds the document under that entry's id.
                if (position.optInt("id") == -99){
                    viewModel.addByNewClassify("系统默认分类",lawId)
                }else{
                    viewModel.addByClassifyId(position.optInt("id"),lawId,uuid!!,1)
                }
            }
        })
        rv.adapter = mDialogAdapter
    }

    override fun meunData() {
        if (mAdapter != null) {
            // The menu adapter and the dialog adapter (dialogData) are both filled from the same
            // meunData list.
            mAdapter!!.setData(viewModel.meunData.get()!!)
        }
    }

    override fun dialogData() {
        if (mDialogAdapter != null) {
            mDialogAdapter!!.setData(viewModel.meunData.get()!!)
        }
    }

    override fun mData() {
        val jsonArray: JSONArray = viewModel.mData.get()!!
        // Each incoming item is marked collapsed and then appended, so items already in allData
        // keep their current expanded state. The adapter then receives the whole accumulated
        // array.
        if (jsonArray.length() >= 1) {
            for (i in 0 until jsonArray.length()) {
                jsonArray.optJSONObject(i).put("showAllName", false)
                allData.put(jsonArray[i])
            }
        }

        mDocumentAdapter?.setData(allData)
    }

    override fun newClassifySuccess() {
        viewModel.addByNewClassify(mClassifyName, mLawId)
    }

    override fun addSuccess() {
        // A success only acts while the dialog is showing. In that case it closes the dialog and
        // reloads from page 1.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
            setData()
            mDocumentAdapter?.notifyItemChanged(mReFreshPosition)
        }
    }

    override fun addByNewClassifySuccess() {

    }

    override fun delByLawIdSuccess() {
        setData()
    }

    override fun showMeun() {
        mDocumentAdapter?.setShowTime(viewModel.showMeun.get()!!)
    }

    //查看全部文件名
    override fun showAllName() {
        // Expands every loaded item and redraws the whole list. An empty list does nothing.
        if (allData.length() > 0) {
            for (i in 0 until allData.length()) {
                allData.optJSONObject(i).put("showAllName", true)
            }
            mDocumentAdapter?.notifyDataSetChanged()
        }
    }

    //收起文件名
    override fun showLittleName() {
        // Collapses every loaded item, mirroring showAllName.
        if (allData.length() > 0) {
            for (i in 0 until allData.length()) {
                allData.optJSONObject(i).put("showAllName", false)
            }
            mDocumentAdapter?.notifyDataSetChanged()
        }
    }

    fun checkLogin(): Boolean {
        // With no stored uuid, shows a toast and starts LoginActivity for request code 999, which
        // onActivityResult handles. Returns true only when a uuid is stored.
        if (TextUtils.isEmpty(sp?.getString("uuid", ""))) {
            Toast.makeText(context, "请先登录", Toast.LENGTH_LONG).show()
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("closed", true)
            startActivityForResult(intent, 999)
            return false
        } else {
            return true
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // If the stored uuid differs from the cached one, the login changed while the fragment
            // was hidden, so it rebinds the views and reloads with the new uuid.
            if (!TextUtils.equals(sp?.getString("uuid", ""), uuid)) {
                uuid = sp?.getString("uuid", "")
                viewModel.uuid.set(uuid)
                initView()
                setData()

                mDocumentAdapter?.notifyDataSetChanged()
            }
        }

        // Runs on both hide and show whenever the list already has items, reloading from page 1.
        if (allData.length() > 0) {
            setData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, but only after a first load has produced items.
        if (allData.length() > 0) {
            setData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //登录成功
        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            uuid = sp?.getString("uuid", "")
            viewModel.uuid.set(uuid)
            initView()
            setData()

            mDocumentAdapter?.notifyDataSetChanged()
        }
    }
}

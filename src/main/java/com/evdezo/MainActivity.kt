/*
 * Hosts the three-tab main screen (documents, collection, settings) and, on start, fetches the
 * user's info by the stored uuid. It keeps that info in MyApplication and, unless the user has
 * opted out, shows a notice dialog whose text comes from a separate request. The document and
 * collection fragments register themselves through callbacks. Back presses first undo an active
 * search in whichever of them is visible, and only then fall through to a press-twice-to-exit
 * check. mySend lets a fragment switch tabs.
 */
package com.evdezo

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.hjm.bottomtabbar.BottomTabBar
import com.evdezo.base.BaseActivity
import com.evdezo.entity.LoginResponseData
import com.evdezo.entity.UserInfo
import com.evdezo.fragment.CollectFragment
import com.evdezo.fragment.DocumentFragment
import com.evdezo.http.RetrofitUtils
import com.evdezo.login.LoginActivity
import com.evdezo.setting.SettingFragment
import org.json.JSONObject
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MainActivity : BaseActivity(), CollectFragment.SendValue, DocumentFragment.BackHandleInterface, CollectFragment.BackHandleInterface {
    /**
     * Set by onSelectedFragment; stays null until the document fragment registers, in which case
     * onBackPressed skips its search check.
     */
    private var backHandleFragment: DocumentFragment? = null
    /**
     * Set by onSelectedCollectFragment; onBackPressed reads its keywords and class type to reset
     * the collection search.
     */
    private var collectFragment: CollectFragment? = null
    /**
     * Created lazily on first settingShowPop and reused afterwards, so the inflated views below
     * are bound only once.
     */
    private var popupWindow: Dialog? = null
    var imv_close: ImageView? = null
    var tv_no_mind: TextView? = null
    var tv_pop_content: TextView? = null

    /**
     * Last selected tab among 0 and 2 only; picking tab 1 leaves it unchanged, so mySend("1")
     * returns to the previous non-collection tab.
     */
    var type: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val bottomTabBar = findViewById<BottomTabBar>(R.id.bottom_tab_bar);

        bottomTabBar.init(getSupportFragmentManager())
                .addTabItem("文档", R.mipmap.wendang_hov, R.mipmap.wendang_nor,
                        DocumentFragment::class.java)
                .addTabItem("收藏", R.mipmap.icon_shoucang_hov, R.mipmap.shoucang_nor,
                        CollectFragment::class.java)
                .addTabItem("设置", R.mipmap.icon_shezhi_hov, R.mipmap.shezhi_nor,
                        SettingFragment::class.java)

        val sp = this.sp
        val uuid = sp?.getString("uuid", "")

        // Starts the user-info request that decides whether the notice dialog appears and fills
        // MyApplication.userInfo.
        getUserData(uuid!!);

        bottomTabBar.setOnTabChangeListener(object : BottomTabBar.OnTabChangeListener {
            override fun onTabChange(i: Int, s: String?, view: View?) {
                // Example: user on settings (type 2) opens collection (index 1); type stays 2, so
                // a later mySend("1") goes back to settings.
                if (i == 0) {
                    type = 0;
                }
                if (i == 2) {
                    type = 2;
                }

            }
        })


    }

    // 底部菜单2次点击退出,重写onBackPressed
    val MAX_DOUBLE_BACK_DURATION = 1500
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    var lastBackKeyDownTick: Long = 0
    override fun onBackPressed() {
        /**
         * 底部按钮
         */
        run {
            // A non-empty search box in the visible document fragment is cleared and its full list
            // restored, and the press is consumed without counting toward exit.
            if (backHandleFragment != null && !backHandleFragment!!.isHidden) {
                //判断edittext中是否有值，如有值则清空并恢复列表
                val search = backHandleFragment!!.view!!.findViewById<EditText>(R.id.edt_search)
                if (!TextUtils.isEmpty(search.text.toString())) {
                    val search1 = backHandleFragment!!.view!!.findViewById<EditText>(R.id.edt_search)
                    search1.text.clear()
                    backHandleFragment!!.setData()
                    backHandleFragment!!.showSearch()
                    return;
                }
            }
            // A visible refresh label marks an active collection search; clearing both keywords
            // and reloading the current list undoes it.
            if (collectFragment != null && !collectFragment!!.isHidden) {
                val tv_Back = collectFragment!!.view!!.findViewById<TextView>(R.id.tv_search_refresh)
                if (tv_Back.visibility == View.VISIBLE) {
                    collectFragment!!.mLawKeyWord = ""
                    collectFragment!!.mDocKeyWord = ""
                    val tp = collectFragment!!.viewModel.mClassType.get()
                    // Class type 1 reloads through setData; any other value, including null,
                    // reloads through setDocData.
                    if (tp != null && tp == 1) {
                        collectFragment!!.setData()
                    } else {
                        collectFragment!!.setDocData()
                    }
                    collectFragment!!.showSearch()
                    return;
                }
            }
        }
        val t = System.currentTimeMillis()
        // Example: press at t=10000 shows the toast; a press at 11200 (diff 1200 ≤ 1500) finishes
        // and exits; a press at 12000 instead (diff 2000) shows the toast again and resets the
        // tick.
        if (t - lastBackKeyDownTick > MAX_DOUBLE_BACK_DURATION) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
            lastBackKeyDownTick = t
        } else {
            finish()
            System.exit(0)
        }
    }

    /**
     * Returns the fragment class that should be shown. With an empty uuid it also starts
     * LoginActivity with request code 999 and the "closed" flag, and returns the login class
     * instead of CollectFragment.
     */
    fun checkLogin(): Any {
        if (TextUtils.isEmpty(uuid)) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_LONG).show()//如果没有登录 跳转登录
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("closed", true)
            startActivityForResult(intent, 999)
            return LoginActivity::class.java
        }
        return CollectFragment::class.java
    }

    /**
     * 获取弹窗是否显示
     */
    fun getUserData(uuid: String) {
        // The response is delivered on the main thread, so onNext can touch views and start the
        // dialog directly.
        val observable = RetrofitUtils.service().getUserInfo(uuid)
        observable?.subscribeOn(Schedulers.newThread())
                ?.observeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Subscriber<UserInfo>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        Toast.makeText(this@MainActivity, e.message, Toast.LENGTH_LONG).show();
                    }

                    override fun onNext(userInfo: UserInfo?) {
                        if (userInfo?.code == 200) {
                            // A null or missing isNoPopup also counts as "not 1", so the notice is
                            // shown. getNotice answers asynchronously on the main thread after
                            // this callback returns, so settingShowPop has already bound
                            // tv_pop_content by then.
                            if(userInfo?.data?.isNoPopup != 1) {
                                getNotice();
                                settingShowPop()

                            }
                            // Stored only for code 200; the membership check in MyApplication
                            // depends on it.
                            MyApplication.userInfo = userInfo?.data;
                        }
                    }
                })

    }
    /**
     * 设置popwindow显示
     */
    fun settingShowPop() {
        // The second null check covers initShareDialog leaving the dialog unset.
        if (popupWindow == null) {
            initShareDialog()
        }
        if (popupWindow != null) {
            popupWindow!!.show()
        }
    }

    private fun initShareDialog() {
        // Cancelable by back key and by touch outside; content is centered.
        popupWindow = Dialog(this@MainActivity, R.style.dialog_bottom_full)
        if (popupWindow != null) {
            popupWindow!!.setCanceledOnTouchOutside(true)
        }
        if (popupWindow != null) {
            popupWindow!!.setCancelable(true)
        }
        val window = popupWindow?.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
        }
        var view = View.inflate(this@MainActivity, R.layout.layout_pop_notice, null)
        tv_pop_content = view.findViewById(R.id.tv_pop_content)
        imv_close = view.findViewById(R.id.imv_close)
        tv_no_mind = view.findViewById(R.id.tv_no_mind)
        if (window != null) {
            window.setContentView(view);
        }
        if (window != null) {
            // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height layout values.
            window.setLayout(-1, -2);
        }
        imv_close?.setOnClickListener(object  : View.OnClickListener{
            override fun onClick(v: View?) {
                if(popupWindow != null) {
                    popupWindow!!.dismiss();
                }
            }
        });
        // "Don't remind" sends the opt-out to the server and closes the dialog immediately,
        // without waiting for the reply.
        tv_no_mind?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                changeUserInfo()
                if(popupWindow != null) {
                    popupWindow!!.dismiss();
                }
            }
        })
    }

    /**
     * 设置免打扰
     */
    private fun changeUserInfo() {
        // Only uuid and isNoPopup=1 are filled; the server records the opt-out that getUserData
        // checks on later starts.
        var loginResponseData = LoginResponseData()
        loginResponseData.uuid = uuid;
        loginResponseData.isNoPopup = 1
        val observable = RetrofitUtils.service().changeUserInfo(loginResponseData)
        observable?.subscribeOn(Schedulers.newThread())
                ?.observeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        Toast.makeText(this@MainActivity, e.message, Toast.LENGTH_LONG).show();
                    }

                    override fun onNext(any: Any?) {
                        // The untyped response is round-tripped through Gson into a JSONObject so
                        // its "msg" field can be read by name.
                        val result = Gson().toJson(any);
                        val obj = JSONObject(result);
                        Toast.makeText(this@MainActivity, obj.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                })
    }

    private fun getNotice() {

        val observable = RetrofitUtils.service().getNotice()
        observable?.subscribeOn(Schedulers.newThread())
                ?.observeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        Log.e("pppp","onNext: "+e.message);
                        Toast.makeText(this@MainActivity, e.message, Toast.LENGTH_LONG).show();
                    }

                    override fun onNext(any: Any?) {
                        val result = Gson().toJson(any)
                        val obj = JSONObject(result)
                        Log.e("ppp","onNext: "+result);
                        // Non-200 codes show the server's msg; otherwise data.content becomes the
                        // dialog text.
                        if (obj.getInt("code") != 200) {
                            Toast.makeText(this@MainActivity, obj.getString("msg"), Toast.LENGTH_LONG).show()
                        } else {
                            val jsonObject = obj.getJSONObject("data");
                            // tv_pop_content is null when the dialog has not been built yet, and
                            // then the text is dropped.
                            if (tv_pop_content != null) {
                                tv_pop_content?.text = jsonObject.getString("content")
                            }
                        }
                    }
                })
    }


    //文档fragment使用
    override fun mySend(s: String) {
        // "1" restores the last document/settings tab held in type; "2" jumps to the collection
        // tab (index 1); other values do nothing.
        if (TextUtils.equals(s, "1")) {
            val bottomTabBar = findViewById<BottomTabBar>(R.id.bottom_tab_bar)
            bottomTabBar.setCurrentTab(type)
        }
        if (TextUtils.equals(s, "2")) {
            val bottomTabBar = findViewById<BottomTabBar>(R.id.bottom_tab_bar)
            bottomTabBar.setCurrentTab(1)
        }
    }

    /**
     * Called by the document fragment so onBackPressed can reach its search box.
     */
    override fun onSelectedFragment(backHandleFragment: DocumentFragment) {
        this.backHandleFragment = backHandleFragment;
    }

    override fun onSelectedCollectFragment(collectFragment: CollectFragment) {
        this.collectFragment = collectFragment;
    }
}

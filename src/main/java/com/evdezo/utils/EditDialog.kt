/*
 * A single dialog class with two layouts: an input form for entering a name, and an alert that
 * shows a message. isAlertDialog chooses between them when onCreate runs. Callers store state
 * through showDialog or showAlertDialog, which then call show. Button taps report back through
 * EditDialogListener with the stored menuJSONObject, and in alert mode the type code decides which
 * listener method runs.
 */
package com.evdezo.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.evdezo.R
import org.json.JSONObject

class EditDialog(context: Context, listener: EditDialogListener) : Dialog(context) {

    val mContext = context

    /**
     * Read only in onCreate. Dialog runs onCreate once, on the first show, so later show calls on
     * the same instance keep the first layout and texts.
     */
    var isAlertDialog = false

    var mListener = listener

    var title: String = ""

    /**
     * 1-添加分类
     * 2-清空分类
     * 3-删除分类
     */
    var type = 1

    /**
     * Must be set through showDialog or showAlertDialog before show; both layouts read it, and
     * reading it while unset throws.
     */
    lateinit var menuJSONObject: JSONObject

    var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (isAlertDialog) {
            setAlertDialogView()
        } else {
            setDialogView()
        }
    }

    private fun setDialogView() {
        setContentView(R.layout.dialog_edit)
        val edtAddName = findViewById<EditText>(R.id.edt_add_name)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        tvContent.text = title
        //修改分类名称
        if (!TextUtils.isEmpty(menuJSONObject.optString("name"))) {
            // optString does not throw on a missing key, so an object without a name simply keeps
            // this row hidden.
            val tvOldName = findViewById<TextView>(R.id.tv_old_name)
            tvOldName.visibility = View.VISIBLE
            tvOldName.text = "当前分类名称：" + menuJSONObject.optString("name")
        }
        //取消
        val tvCancel = findViewById<TextView>(R.id.tv_cannel)
        tvCancel.setOnClickListener { dismiss() }

        //确定
        val tvSure = findViewById<TextView>(R.id.tv_sure)
        // Confirm passes the typed text, the title and the JSON to resure, then closes the dialog.
        tvSure.setOnClickListener {
            mListener.resure(edtAddName.text.toString(), title, menuJSONObject)
            dismiss()
        }
    }

    private fun setAlertDialogView() {
        setContentView(R.layout.dialog_remind)

        val edtAddName = findViewById<TextView>(R.id.edt_add_name)
        val tvContent = findViewById<TextView>(R.id.tv_content)

        val imvDeleDia = findViewById<ImageView>(R.id.imv_dele_dia)

        tvContent.text = title
        edtAddName.text = message

        //取消
        val tvCancel = findViewById<TextView>(R.id.tv_cannel)
        // With type 2, cancel calls deleAllClass before closing; with any other type it only
        // closes.
        tvCancel.setOnClickListener {
            if (2 == type) {
                mListener.deleAllClass(menuJSONObject)
            }
            dismiss()
        }

        //确定
        val tvSure = findViewById<TextView>(R.id.tv_sure)
        // Type 1 calls showAlertDialogFirst and leaves this dialog open. Type 3 calls delClassify,
        // and any other type calls newClassShowBottom; both of those then dismiss.
        tvSure.setOnClickListener {
            if (1 == type) {
                mListener.showAlertDialogFirst(menuJSONObject)
            } else {
                if (3 == type) {
                    mListener.delClassify(menuJSONObject)
                } else {
                    mListener.newClassShowBottom(menuJSONObject)
                }
                dismiss()
            }
        }
        // The close icon dismisses without calling the listener, even when type is 2.
        imvDeleDia.setOnClickListener {
            dismiss()
        }


    }

    /*dialog 与content*/
    fun showDialog(title: String, menuJSONObject: JSONObject) {
        this.title = title
        this.menuJSONObject = menuJSONObject
        isAlertDialog = false
        show()

    }

    /*alert 与content*/
    fun showAlertDialog(
        title: String,
        menuJSONObject: JSONObject,
        message: String, type: Int
    ) {
        // type is stored as given. Values outside 1 to 3 take the newClassShowBottom branch on
        // confirm and skip deleAllClass on cancel.
        this.title = title
        this.menuJSONObject = menuJSONObject
        this.message = message
        this.type = type
        isAlertDialog = true
        show()
    }

}

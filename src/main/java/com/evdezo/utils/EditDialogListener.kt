/*
 * Callback contract EditDialog uses to return user actions and the menu JSON; resure comes from
 * the input form, and the other four come from the alert form's buttons.
 */
package com.evdezo.utils

import org.json.JSONObject

interface EditDialogListener {
    fun resure(edit : String,title: String,meunJSONObject: JSONObject)

    //展示客户端提示-返回
    fun showAlertDialogFirst(meunJSONObject: JSONObject)

    //底部展示alertDialog-新建分类
    fun newClassShowBottom(meunJSONObject: JSONObject)

    //删除分类
    fun delClassify(meunJSONObject: JSONObject)

    //清空分类
    fun deleAllClass(meunJSONObject: JSONObject)
}

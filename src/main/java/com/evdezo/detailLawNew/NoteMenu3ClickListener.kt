/*
 * Handles the outline entry of an article's long-press note menu by opening a bottom dialog where
 * a logged-in user writes a custom outline for one article, or deletes an existing one. A click
 * without a uuid goes to login instead. Otherwise it stores parent.locat in the view model, closes
 * the note popup and builds the dialog. Saving and deleting both call viewModel.ownLaw, then
 * update outlineHashMap and viewModel.outlineList, which are both keyed by articleId and must
 * change together. Both then redraw the outline view of the section's first article.
 */
package com.evdezo.detailLawNew

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.evdezo.R
import com.evdezo.login.LoginActivity
import org.json.JSONArray

internal class NoteMenu3ClickListener(private val parent: ArticleLongClickListener) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // With no uuid the dialog is never built; login opens for result with request code 999,
        // and the early return drops the click.
        if (TextUtils.isEmpty(parent.activity.uuid)) {
            Toast.makeText(parent.activity, "请先登录", Toast.LENGTH_LONG).show()
            val intent = Intent(parent.activity, LoginActivity::class.java)
            intent.putExtra("closed", true)
            parent.activity.startActivityForResult(intent, 999)
            return
        }
        parent.activity.viewModel.location.set(parent.locat)
        parent.activity.notePopupWindow?.dismiss()
        val dialogOutLine = Dialog(
            parent.activity, R.style.dialog_bottom_full
        )
        val view = View.inflate(parent.activity, R.layout.layout_dialog_outline, null)
        val etOutline: EditText = view.findViewById<EditText>(R.id.edt_note)
        val view2 = view.findViewById<TextView>(R.id.tv_sure)
        val view3 = view.findViewById<TextView>(R.id.tv_recogin)
        // Delete is offered when the article has an outline in either store: the in-memory
        // outlineHashMap or the view model's outlineList.
        var canDel = false
        if (parent.activity.outlineHashMap.containsKey(
                parent.bean.optInt(
                    "articleId"
                )
            )
        ) {
            canDel = true
        }
        if (parent.activity.viewModel.outlineList.get() != null) {
            for (i in 0 until
                    parent.activity.viewModel.outlineList.get()!!.length()) {
                // A linear scan of outlineList by articleId; break stops at the first match.
                if (parent.bean.optInt("articleId")
                    == parent.activity.viewModel.outlineList.get()!!.optJSONObject(i)!!
                        .optInt("articleId")
                ) {
                    canDel = true
                    break
                }
            }
        }
        if (canDel) {
            val view4 = view.findViewById<TextView>(R.id.tv_del)
            view4.visibility = View.VISIBLE
            view4.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Deleting calls ownLaw with the same arguments as saving, except the outline
                    // is an empty string.
                    parent.activity.viewModel.ownLaw(
                        parent.bean.optInt("articleId").toString(),
                        "", 1, 1, parent.bean.optString("articleData")
                    )
                    // The built-in outline gets a trailing space when non-blank so that it is
                    // separated from the article text; a blank one becomes empty so that nothing
                    // extra is added.
                    var articleDes: String =
                        parent.bean.optString("outline")
                    if (articleDes.isNotBlank()) {
                        articleDes =
                            articleDes + " "
                    } else {
                        articleDes = ""
                    }
                    // Rebuilds the article text without the custom outline. NoDisplay, OnlyMy and
                    // HighLight show only number and text. Default, ShowMyAndDefault and
                    // HighLightAndDefault keep the built-in outline. For example, articleNum "A1",
                    // outline "X" and data "text" give "        A1 X text" under Default and "
                    // A1 text" under OnlyMy.
                    val chapterNum: String = when (parent.activity.outlineDisplayType) {
                        DetailLawNewViewModel.Companion.OutlineDisplayType.NoDisplay -> {
                            ("        " + parent.bean.optString("articleNum") + " " + parent.bean.optString(
                                "articleData"
                            ))

                        }

                        DetailLawNewViewModel.Companion.OutlineDisplayType.Default -> {
                            "        " + parent.bean.optString("articleNum") + " " + articleDes + parent.bean.optString(
                                "articleData"
                            )

                        }

                        DetailLawNewViewModel.Companion.OutlineDisplayType.OnlyMy -> {
                            ("        " + parent.bean.optString("articleNum") + " " + parent.bean.optString(
                                "articleData"
                            ))

                        }

                        DetailLawNewViewModel.Companion.OutlineDisplayType.ShowMyAndDefault -> {
                            ("        " + parent.bean.optString("articleNum") + " " + articleDes + parent.bean.optString(
                                "articleData"
                            ))
                        }

                        DetailLawNewViewModel.Companion.OutlineDisplayType.HighLight -> {
                            ("        " + parent.bean.optString("articleNum") + " " + parent.bean.optString(
                                "articleData"
                            ))

                        }

                        DetailLawNewViewModel.Companion.OutlineDisplayType.HighLightAndDefault -> {
                            ("        " + parent.bean.optString("articleNum") + " " + articleDes + parent.bean.optString(
                                "articleData"
                            ))

                        }
                    }

                    // Every branch starts with eight spaces, so the bold span starts at index 8
                    // and covers articleNum. "A1" bolds characters 8 to 10.
                    var span = SpannableString(chapterNum)
                    span.setSpan(
                        StyleSpan(Typeface.BOLD),
                        8,
                        8 + parent.bean.optString("articleNum").length,
                        0
                    )
                    // The span is also stored as the tag, so later code that reads the tag sees
                    // the text without the outline.
                    parent.tx.setText(span)
                    parent.tx.tag = span
                    if (parent.activity.outlineHashMap.containsKey(
                            parent.bean.optInt(
                                "articleId"
                            )
                        )
                    ) {
                        parent.activity.outlineHashMap.remove(
                            parent.bean.optInt(
                                "articleId"
                            )
                        )
                    }
                    // Only the first matching entry is removed, and break runs right after remove
                    // so the loop never continues over shifted indices.
                    if (parent.activity.viewModel.outlineList.get() != null) {
                        for (i in 0 until
                                parent.activity.viewModel.outlineList.get()!!.length()) {
                            if (parent.bean.optInt("articleId")
                                == parent.activity.viewModel.outlineList.get()!!.optJSONObject(
                                    i
                                )!!.optInt("articleId")
                            ) {
                                parent.activity.viewModel.outlineList.get()!!.remove(i)
                                break
                            }
                        }
                    }
                    // Requires sectionDataArray to hold an object at index 0, or !! throws. The
                    // section's outline view is looked up by that first article's id inside
                    // ll_card_list.
                    val firstObj = parent.sectionDataArray.optJSONObject(0)!!
                    val tv = parent.activity.findViewById<LinearLayout>(R.id.ll_card_list)
                        .findViewById<TextView>(firstObj.optInt("articleId"))
                    // If the section has no outline view yet, none is created on delete; only an
                    // existing one is refreshed.
                    if (tv != null) {
                        parent.activity.setOutlineTextView(parent.sectionDataArray, tv)
                    }
                    dialogOutLine.dismiss()
                }

            })
        }
        // The dialog is shown before the delayed focus below, so the edit field is attached when
        // focus and the keyboard are requested 150 ms later.
        dialogOutLine.setContentView(view)
        dialogOutLine.show()
        etOutline.postDelayed(
            Runnable {
                etOutline.requestFocus()
                etOutline.isFocusable = true
                etOutline.isFocusableInTouchMode = true
                parent.activity.showKey()
            },
            150
        )

        view2.setOnClickListener(View.OnClickListener {
            val linetext: String = etOutline.text.toString()
            val articleId = parent.bean.optInt("articleId")
            // Blank input, including whitespace only, shows a toast and keeps the dialog open.
            if (linetext.isBlank()) {
                Toast.makeText(parent.activity, "请输入概要内容", Toast.LENGTH_LONG).show()
            } else {
                dialogOutLine.dismiss()
                // The outline is saved wrapped in 【】; the same wrapped string goes to setMyOutline
                // and outlineHashMap, so all three stay consistent.
                parent.activity.viewModel.ownLaw(
                    parent.bean.optInt("articleId").toString(),
                    "【" + linetext + "】", 1, 1, parent.bean.optString("articleData")
                )

                // In NoDisplay and Default modes the outline is still saved through ownLaw, but
                // nothing is drawn and outlineHashMap is not updated; a toast points the user to
                // the display setting instead.
                if (parent.activity.outlineDisplayType != DetailLawNewViewModel.Companion.OutlineDisplayType.NoDisplay &&
                    parent.activity.outlineDisplayType != DetailLawNewViewModel.Companion.OutlineDisplayType.Default) {
                    parent.activity.setMyOutline(
                        parent.tx,
                        parent.bean, "【" + linetext + "】", parent.span
                    )
                    parent.activity.outlineHashMap.put(articleId, "【" + linetext + "】")
                    val firstObj = parent.sectionDataArray.optJSONObject(0)!!
                    // Same lookup as in delete: the view whose id is the first article's id holds
                    // the section outline.
                    val tv = parent.activity.findViewById<LinearLayout>(R.id.ll_card_list)
                        .findViewById<TextView>(firstObj.optInt("articleId"))
                    if (tv != null) {
                        parent.activity.setOutlineTextView(parent.sectionDataArray, tv)
                    } else {
                        // When no section outline view exists yet, a new one is inflated and
                        // filled, then inserted right after the child whose id is
                        // OUTLINE_PARENT_START_ID plus the first article id. If no child matches,
                        // the view is never added.
                        val textView: TextView = parent.activity.layoutInflater
                            .inflate(R.layout.detail_textview, null) as TextView
                        parent.activity.setOutlineTextView(parent.sectionDataArray, textView)
                        for (i in 0 until parent.activity.findViewById<LinearLayout>(R.id.ll_card_list).childCount) {
                            if (parent.activity.findViewById<LinearLayout>(R.id.ll_card_list)
                                    .getChildAt(i).id ==
                                parent.activity.OUTLINE_PARENT_START_ID + firstObj.optInt("articleId")
                            ) {
                                parent.activity.findViewById<LinearLayout>(R.id.ll_card_list)
                                    .addView(textView, i + 1)
                                break
                            }
                        }
                    }
                } else {
                    Toast.makeText(parent.activity, "设置\"显示我的概要\"后可展示自定义概要", Toast.LENGTH_LONG)
                        .show()
                }
            }
        })

        // This button closes the dialog without saving, then stops select-all-on-focus on
        // parent.tx and clears its focus.
        view3.setOnClickListener(View.OnClickListener {
            dialogOutLine.dismiss()

            parent.tx.setSelectAllOnFocus(false)
            parent.tx.clearFocus()
        })
    }
}

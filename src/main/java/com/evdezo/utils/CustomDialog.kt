/*
 * Builds a Dialog from dialog_normal_layout: the nested Builder collects title, message, button
 * labels and listeners, a content view and an icon through chained setters, and create() inflates
 * the layout and fills it. Any title or button left null is hidden with GONE; a message takes
 * precedence over a content view, and an icon is applied only when non-zero. Button listeners
 * receive the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE. Nothing here dismisses the dialog on
 * a click, so listeners must do that.
 */
package com.evdezo.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evdezo.R

/**
 * context!! throws NullPointerException for a null context; the default theme 0 lets Dialog pick
 * its default theme.
 */
class CustomDialog(context: Context?, theme: Int = 0) : Dialog(context!!, theme) {
    /**
     * Helper class for creating a custom dialog
     */
    class Builder(private val context: Context) {
        /**
         * Every field starts null or 0, and create() hides the matching part of the layout while
         * it stays so.
         */
        private var message: String? = null
        private var title: String? = null
        private var positiveButtonText: String? = null
        private var negativeButtonText: String? = null
        private var contentView: View? = null
        private var positiveButtonClickListener: android.content.DialogInterface.OnClickListener? = null
        private var negativeButtonClickListener: android.content.DialogInterface.OnClickListener? = null
        /**
         * 0 means no icon; create() then leaves the layout's image as is.
         */
        private var icon = 0
        /**
         * Each setter returns this for chaining; a later call overwrites the earlier value.
         */
        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setIcon(id: Int): Builder {
            icon = id
            return this
        }

        /**
         * Int overloads resolve a string resource id through context.getText and store it as a
         * String.
         */
        fun setMessage(message: Int): Builder {
            this.message = context.getText(message) as String
            return this
        }

        fun setTitle(title: Int): Builder {
            this.title = context.getText(title) as String
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setContentView(v: View?): Builder {
            contentView = v
            return this
        }

        /**
         * A label with a null listener still shows the button, but clicking it does nothing.
         */
        fun setPositiveButton(positiveButtonText: Int,
                              listener: android.content.DialogInterface.OnClickListener?): Builder {
            this.positiveButtonText = context.getText(positiveButtonText) as String
            positiveButtonClickListener = listener
            return this
        }

        fun setPositiveButton(positiveButtonText: String?,
                              listener: android.content.DialogInterface.OnClickListener?): Builder {
            this.positiveButtonText = positiveButtonText
            positiveButtonClickListener = listener
            return this
        }

        fun setNegativeButton(negativeButtonText: Int,
                              listener: android.content.DialogInterface.OnClickListener?): Builder {
            this.negativeButtonText = context.getText(negativeButtonText) as String
            negativeButtonClickListener = listener
            return this
        }

        fun setNegativeButton(negativeButtonText: String?,
                              listener: android.content.DialogInterface.OnClickListener?): Builder {
            this.negativeButtonText = negativeButtonText
            negativeButtonClickListener = listener
            return this
        }

        /**
         * Returns the dialog without showing it; the caller calls show().
         */
        fun create(): CustomDialog {
            val inflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // instantiate the dialog with the custom Theme
            val dialog = CustomDialog(context, R.style.Dialog)
            // Inflated with no parent, then added with MATCH_PARENT width and WRAP_CONTENT height.
            val layout = inflater.inflate(R.layout.dialog_normal_layout, null)
            dialog.addContentView(layout, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
            // set the dialog title
            if (title != null) {
                // A null title hides the title view instead of leaving it empty.
                layout.findViewById<TextView>(R.id.title).text = title
            }else{
                layout.findViewById<TextView>(R.id.title).visibility = View.GONE
            }
            // set the confirm button
            if (positiveButtonText != null) {
                layout.findViewById<TextView>(R.id.positiveTextView)
                        .text = positiveButtonText
                // The click reads positiveButtonClickListener from the builder when clicked, so a
                // later setPositiveButton on the same builder changes which listener runs.
                if (positiveButtonClickListener != null) {
                    layout.findViewById<TextView>(R.id.positiveTextView)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    positiveButtonClickListener!!.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE)
                                }
                            })
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById<View>(R.id.positiveTextView).visibility = View.GONE
            }
            // set the cancel button
            if (negativeButtonText != null) {
                layout.findViewById<TextView>(R.id.negativeTextView)
                        .text = negativeButtonText
                // Same as the positive button: the listener field is read at click time.
                if (negativeButtonClickListener != null) {
                    layout.findViewById<TextView>(R.id.negativeTextView)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    negativeButtonClickListener!!.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE)
                                }
                            })
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById<View>(R.id.negativeTextView).visibility = View.GONE
            }
            // set the content message
            if (message != null) {
                // A message wins; contentView is used only when message is null, and with both
                // null the message view keeps its layout text.
                layout.findViewById<TextView>(R.id.message).text = message
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                layout.findViewById<LinearLayout>(R.id.content)
                        .removeAllViews()
                // The container is cleared first, so contentView fills it alone, stretched to
                // MATCH_PARENT both ways.
                layout.findViewById<LinearLayout>(R.id.content)
                        .addView(contentView, LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT))
            }
            // Only a non-zero resource id is set.
            if (icon != 0) {
                layout.findViewById<ImageView>(R.id.iv_icon)
                        .setImageResource(icon)
            }
            // Called after every part of the layout is filled.
            dialog.setContentView(layout)
            return dialog
        }
    }

}

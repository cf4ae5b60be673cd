/*
 * A tip: optional title, a message, a positive and an optional cancel button. A button runs its
 * listener and the dialog closes.
 */
package com.dorritro.lib.core.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import androidx.annotation.StringRes

class TipDialog(context: Context) : AlertDialog(context) {

    class Builder(private val context: Context) {
        private val dialog = TipDialog(context).apply { setCancelable(false) }

        fun setTitleMessage(title: String) = apply { dialog.setTitle(title) }

        fun setMessage(message: String) = apply { dialog.setMessage(message) }

        fun setMessage(@StringRes message: Int) = setMessage(context.getString(message))

        fun setPositiveListener(@StringRes text: Int, listener: () -> Unit) = apply {
            dialog.setButton(BUTTON_POSITIVE, context.getString(text)) { _, _ -> listener() }
        }

        fun setCancelListener(@StringRes text: Int, listener: () -> Unit) = apply {
            dialog.setButton(BUTTON_NEGATIVE, context.getString(text)) { _, _ -> listener() }
        }

        fun create(): Dialog = dialog
    }
}

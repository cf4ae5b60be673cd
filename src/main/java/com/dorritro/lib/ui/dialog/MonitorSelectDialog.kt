/* Asks what to monitor: point (1), line (2) or rectangle (3), handed to the positive listener. */
package com.dorritro.lib.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.dorritro.lib.ui.R

object MonitorSelectDialog {

    class Builder(private val context: Context) {
        private var listener: ((Int) -> Unit)? = null

        fun setPositiveListener(listener: (Int) -> Unit) = apply { this.listener = listener }

        fun create(): Dialog = AlertDialog.Builder(context)
            .setTitle(R.string.monitor_select_title)
            .setItems(R.array.monitor_select_items) { _, which -> listener?.invoke(which + 1) }
            .create()
    }
}

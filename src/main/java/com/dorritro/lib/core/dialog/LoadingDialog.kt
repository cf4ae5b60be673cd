/* The loading dialog that BaseActivity and BaseFragment show: a spinner and a word, not cancellable. */
package com.dorritro.lib.core.dialog

import android.app.ProgressDialog
import android.content.Context
import com.dorritro.lib.core.R

class LoadingDialog(context: Context) : ProgressDialog(context) {
    init {
        setMessage(context.getString(R.string.app_loading))
        setCancelable(false)
    }
}

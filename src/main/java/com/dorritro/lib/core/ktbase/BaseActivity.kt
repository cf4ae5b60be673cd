/*
 * Base of the data-bound screens: sets the layout of initContentLayoutId and keeps its binding,
 * shows and hides the loading dialog, and calls disConnected when a USB device is detached.
 */
package com.dorritro.lib.core.ktbase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorritro.lib.core.dialog.LoadingDialog

abstract class BaseActivity<B : ViewDataBinding> : ComponentActivity() {
    /**
     * onCreate assigns it, and any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    /**
     * It is built on the first show or dismiss, and onDestroy always dismisses it.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            disConnected()
        }
    }

    abstract fun initContentLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil.setContentView inflates the layout, makes it the content and returns its
        // binding, so the id must name a data-bound layout.
        binding = DataBindingUtil.setContentView(this, initContentLayoutId())
        // Every detach of any USB device calls disConnected, not only a camera's; this
        // registration is paired with the unregister in onDestroy.
        registerReceiver(usbReceiver, IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED), Context.RECEIVER_EXPORTED)
    }

    override fun onDestroy() {
        // The receiver is removed and the dialog dismissed before super.onDestroy, so neither
        // outlives the activity's window.
        unregisterReceiver(usbReceiver)
        dismissLoadingDialog()
        super.onDestroy()
    }

    fun showLoadingDialog() {
        loadingDialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    /**
     * It does nothing by default; screens override it to react to a detach.
     */
    open fun disConnected() {
    }
}

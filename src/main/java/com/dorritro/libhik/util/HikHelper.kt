/*
 * Drives the HIK camera for a screen: bind finds the camera among the USB devices half a second
 * later, reports an error when there is none or no permission, else opens it, reports ready and
 * streams a frame (image and temperatures) every FRAME_MS until stopStream or the screen's end.
 */
package com.dorritro.libhik.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dorritro.lib.core.util.findPermittedUsbDevice
import com.hik.sdk.HikCamera

object HikHelper {
    private const val OPEN_MS = 500L
    private const val FRAME_MS = 200L

    var camera: HikCamera? = null
        private set
    private var tempListener: ((FloatArray) -> Unit)? = null
    private var frameListener: ((ByteArray, FloatArray) -> Unit)? = null
    private var errorListener: ((String) -> Unit)? = null
    private var readyListener: (() -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private val frameTask = object : Runnable {
        override fun run() {
            val camera = camera ?: return
            val temps = camera.readTemperatures()
            frameListener?.invoke(camera.readYuv(temps), temps)
            tempListener?.invoke(temps)
            handler.postDelayed(this, FRAME_MS)
        }
    }

    /** The stand-in camera has no visible-light image, so isDual changes nothing. */
    fun bind(activity: ComponentActivity, isDual: Boolean) {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) stopStream()
        })
        handler.postDelayed({ open(activity) }, OPEN_MS)
    }

    private fun open(context: Context) {
        if (context.findPermittedUsbDevice(HikCamera.VENDOR_ID, HikCamera.PRODUCT_ID) == null) {
            errorListener?.invoke("no HIK camera")
            return
        }
        camera = HikCamera()
        readyListener?.invoke()
        handler.post(frameTask)
    }

    fun setTempListener(listener: (FloatArray) -> Unit) {
        tempListener = listener
    }

    fun setFrameListener(listener: (ByteArray, FloatArray) -> Unit) {
        frameListener = listener
    }

    fun setOnErrorListener(listener: (String) -> Unit) {
        errorListener = listener
    }

    fun setOnReadyListener(listener: () -> Unit) {
        readyListener = listener
    }

    /** False when no camera is open or it refused the command. */
    fun sendDevCmd(cmd: Int, value: Any): Boolean = camera?.sendCmd(cmd, value) ?: false

    fun stopStream() {
        handler.removeCallbacksAndMessages(null)
        camera = null
    }

    fun clearListener() {
        tempListener = null
        frameListener = null
        errorListener = null
        readyListener = null
    }
}

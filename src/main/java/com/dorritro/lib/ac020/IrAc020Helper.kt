/*
 * Drives the AC020 camera for a screen: bind finds the camera among the USB devices half a second
 * later, reports an error when there is none or no permission, else opens its command engine,
 * reports ready and hands a frame to the frame listener every FRAME_MS until the screen is
 * destroyed. With auto gain switching on, a hot scene switches to low gain and a cool one back.
 * The stand-in camera reports no auto shutter or temperature make-up events.
 */
package com.dorritro.lib.ac020

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dorritro.lib.core.util.findPermittedUsbDevice
import com.energy.ac020library.IrcmdEngine

object IrAc020Helper {
    private const val OPEN_MS = 500L
    private const val FRAME_MS = 200L
    private const val LOW_GAIN_ABOVE = 150f
    private const val HIGH_GAIN_BELOW = 130f

    var irCmdEngine: IrcmdEngine? = null
        private set
    private var autoSwitchGain = true
    private var tempMakeUpOpen = true
    private var frameListener: ((ByteArray) -> Unit)? = null
    private var errorListener: ((String) -> Unit)? = null
    private var readyListener: ((Boolean) -> Unit)? = null
    private var autoShutterCallback: ((Boolean) -> Unit)? = null
    private var tempMakeUpCallback: ((Float) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private val frame = ByteArray(IrcmdEngine.WIDTH * IrcmdEngine.HEIGHT * 2)
    private val frameTask = object : Runnable {
        override fun run() {
            val engine = irCmdEngine ?: return
            engine.readFrame(frame)
            if (autoSwitchGain) {
                val hottest = IrcmdEngine.temperatureField.maxOrNull() ?: 0f
                if (engine.isHighGain && hottest > LOW_GAIN_ABOVE) engine.gainSet(false)
                else if (!engine.isHighGain && hottest < HIGH_GAIN_BELOW) engine.gainSet(true)
            }
            frameListener?.invoke(frame)
            handler.postDelayed(this, FRAME_MS)
        }
    }

    fun setAutoSwitchGainEnable(enable: Boolean) {
        autoSwitchGain = enable
    }

    fun setTempMakeUpOpen(open: Boolean) {
        tempMakeUpOpen = open
    }

    fun setOnFrameListener(listener: (ByteArray) -> Unit) {
        frameListener = listener
    }

    fun setOnErrorListener(listener: (String) -> Unit) {
        errorListener = listener
    }

    fun setOnReadyListener(listener: (Boolean) -> Unit) {
        readyListener = listener
    }

    fun setOnAutoShutterCallback(callback: (Boolean) -> Unit) {
        autoShutterCallback = callback
    }

    fun setOnTempMakeUpCallback(callback: (Float) -> Unit) {
        tempMakeUpCallback = callback
    }

    fun bind(activity: ComponentActivity) {
        irCmdEngine = null
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) release()
        })
        handler.postDelayed({ open(activity) }, OPEN_MS)
    }

    private fun open(context: Context) {
        if (context.findPermittedUsbDevice(IrcmdEngine.VENDOR_ID, IrcmdEngine.PRODUCT_ID) == null) {
            errorListener?.invoke("no AC020 camera")
            return
        }
        irCmdEngine = IrcmdEngine()
        readyListener?.invoke(true)
        handler.post(frameTask)
    }

    private fun release() {
        handler.removeCallbacksAndMessages(null)
        irCmdEngine = null
        frameListener = null
        errorListener = null
        readyListener = null
        autoShutterCallback = null
        tempMakeUpCallback = null
    }
}

/*
 * Starts, pauses, resumes and stops the preview of the connected USB 256x192 camera. A device that
 * is not that camera gets no engine, and the preview reports that its handle failed.
 */
package com.example.thermal_lite.camera

import com.energy.ac020library.IrcmdEngine
import com.energy.iruvccamera.usb.USBMonitor

class DeviceControlManager private constructor() {
    private var ctrlBlock: USBMonitor.UsbControlBlock? = null

    fun init() {
        ctrlBlock = null
    }

    fun handleStartPreview(ctrlBlock: USBMonitor.UsbControlBlock) {
        this.ctrlBlock = ctrlBlock
        val device = ctrlBlock.device
        val engine = if (device.vendorId == IrcmdEngine.VENDOR_ID && device.productId == IrcmdEngine.PRODUCT_ID) IrcmdEngine() else null
        DeviceIrcmdControlManager.getInstance().ircmdEngine = engine
        CameraPreviewManager.getInstance().startPreview(engine)
    }

    fun handlePauseDualPreview() {
        CameraPreviewManager.getInstance().pausePreview()
    }

    fun handleResumeDualPreview() {
        CameraPreviewManager.getInstance().resumePreview()
    }

    fun handleStopPreview() {
        CameraPreviewManager.getInstance().stopPreview()
    }

    fun release() {
        ctrlBlock = null
        DeviceIrcmdControlManager.getInstance().ircmdEngine = null
    }

    companion object {
        private val INSTANCE = DeviceControlManager()

        fun getInstance() = INSTANCE
    }
}

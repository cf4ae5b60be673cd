/*
 * The app's one USB monitor: hands what it reports of each device to every listener added under a
 * key. Registering reports the devices attached now, then onCompleteInit.
 */
package com.example.thermal_lite.camera

import android.hardware.usb.UsbDevice
import com.dorritro.lib.core.BaseApplication
import com.energy.iruvccamera.usb.USBMonitor

class USBMonitorManager private constructor() {
    private var usbMonitor: USBMonitor? = null
    /**
     * Insertion order decides the order in which listeners are told, and adding under a key that
     * already exists replaces that listener but keeps its place.
     */
    private val listeners = LinkedHashMap<String, OnUSBConnectListener>()

    /**
     * Copying the listeners first lets a callback add or remove listeners without breaking the
     * loop in progress.
     */
    private fun each(action: (OnUSBConnectListener) -> Unit) = listeners.values.toList().forEach(action)

    fun init() {
        // Repeated calls keep the first monitor until destroyMonitor clears it.
        if (usbMonitor != null) return
        usbMonitor = USBMonitor(BaseApplication.instance, object : USBMonitor.OnDeviceConnectListener {
            override fun onAttach(device: UsbDevice) = each { it.onAttach(device) }
            override fun onDetach(device: UsbDevice) = each { it.onDetach(device) }
            override fun onConnect(device: UsbDevice, ctrlBlock: USBMonitor.UsbControlBlock, createNew: Boolean) = each {
                // Each listener gets both calls in turn before the next listener hears of the
                // connection.
                it.onGranted(device, true)
                it.onConnect(device, ctrlBlock, createNew)
            }
            override fun onDisconnect(device: UsbDevice, ctrlBlock: USBMonitor.UsbControlBlock) = each { it.onDisconnect(device, ctrlBlock) }
            override fun onCancel(device: UsbDevice) = each {
                // A cancelled request reaches listeners as a refused grant followed by onCancel.
                it.onGranted(device, false)
                it.onCancel(device)
            }
        })
    }

    fun registerMonitor() {
        usbMonitor?.register()
        // Listeners hear onCompleteInit even when init was never called and there is no monitor to
        // register.
        each { it.onCompleteInit() }
    }

    fun unregisterMonitor() {
        usbMonitor?.unregister()
    }

    fun destroyMonitor() {
        usbMonitor?.destroy()
        // Clearing the field lets a later init build a new monitor.
        usbMonitor = null
    }

    fun addOnUSBConnectListener(key: String, listener: OnUSBConnectListener?) {
        // A null listener is ignored, leaving any listener already under that key in place.
        if (listener != null) listeners[key] = listener
    }

    fun removeOnUSBConnectListener(key: String) {
        listeners.remove(key)
    }

    companion object {
        private val INSTANCE = USBMonitorManager()

        fun getInstance() = INSTANCE
    }
}

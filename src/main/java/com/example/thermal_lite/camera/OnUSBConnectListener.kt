/* What USBMonitorManager reports of a USB device. */
package com.example.thermal_lite.camera

import android.hardware.usb.UsbDevice
import com.energy.iruvccamera.usb.USBMonitor

interface OnUSBConnectListener {
    fun onAttach(device: UsbDevice)
    /**
     * USBMonitorManager calls onGranted with true just before onConnect, and with false just
     * before onCancel.
     */
    fun onGranted(usbDevice: UsbDevice, granted: Boolean)
    fun onConnect(device: UsbDevice, ctrlBlock: USBMonitor.UsbControlBlock, createNew: Boolean)
    fun onDisconnect(device: UsbDevice, ctrlBlock: USBMonitor.UsbControlBlock)
    fun onDetach(device: UsbDevice)
    fun onCancel(device: UsbDevice)
    /**
     * Called by registerMonitor right after the monitor registers.
     */
    fun onCompleteInit()
}

package com.dorritro.lib.core.util

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

/** The attached USB device with these ids, or null when there is none or no permission for it. */
fun Context.findPermittedUsbDevice(vendorId: Int, productId: Int): UsbDevice? {
    val usbManager = getSystemService(Context.USB_SERVICE) as UsbManager
    val device = usbManager.deviceList.values.firstOrNull { it.vendorId == vendorId && it.productId == productId }
    return device?.takeIf { usbManager.hasPermission(it) }
}

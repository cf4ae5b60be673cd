/* Attaches and detaches stand-in cameras through Robolectric's UsbManager, and runs the main looper's clock. */
package com.dorritro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.hardware.usb.IUsbSerialReader;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public final class UsbCameras {
    private static UsbManager usbManager() {
        return (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
    }

    /**
     * Every device gets the same bus path and no configurations, and it is registered with
     * Robolectric's UsbManager with permission granted (the true argument).
     */
    public static UsbDevice attach(int vendorId, int productId) {
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", vendorId, productId, 0xEF, 2, 1, "stand-in",
                "camera", "1.0", new UsbConfiguration[0], "0001", false, false, false, false, true).build(new IUsbSerialReader.Default());
        shadowOf(usbManager()).addOrUpdateUsbDevice(device, true);
        return device;
    }

    public static void detach(UsbDevice device) {
        shadowOf(usbManager()).removeUsbDevice(device);
        // The detached broadcast carries the device in EXTRA_DEVICE, and runFor(100) lets
        // receivers on the main looper handle it before this returns.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
        runFor(100);
    }

    /** Advances the main looper's clock in steps, giving work on other threads time to post what follows. */
    public static void runFor(long millis) {
        // Steps of 100 ms, rounded up: runFor(250) advances 300 ms and runFor(0) nothing. The 5 ms
        // sleep after each step is real time for other threads.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

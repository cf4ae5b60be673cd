/*
 * Stand-in for the USB camera SDK's monitor: reports the devices that Android's UsbManager lists
 * when registered, connects those it has permission for, and reports a device's detach broadcast.
 */
package com.energy.iruvccamera.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public class USBMonitor {
    public interface OnDeviceConnectListener {
        void onAttach(UsbDevice device);

        void onDetach(UsbDevice device);

        void onConnect(UsbDevice device, UsbControlBlock ctrlBlock, boolean createNew);

        void onDisconnect(UsbDevice device, UsbControlBlock ctrlBlock);

        void onCancel(UsbDevice device);
    }

    public static class UsbControlBlock {
        private final UsbDevice device;

        UsbControlBlock(UsbDevice device) {
            this.device = device;
        }

        public UsbDevice getDevice() {
            return device;
        }
    }

    private final Context context;
    private final OnDeviceConnectListener listener;
    private boolean registered;
    private final BroadcastReceiver detachReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            listener.onDisconnect(device, new UsbControlBlock(device));
            listener.onDetach(device);
        }
    };

    public USBMonitor(Context context, OnDeviceConnectListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void register() {
        if (registered) {
            return;
        }
        registered = true;
        context.registerReceiver(detachReceiver, new IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED),
                Context.RECEIVER_EXPORTED);
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        for (UsbDevice device : manager.getDeviceList().values()) {
            listener.onAttach(device);
            if (manager.hasPermission(device)) {
                listener.onConnect(device, new UsbControlBlock(device), true);
            } else {
                listener.onCancel(device);
            }
        }
    }

    public void unregister() {
        if (registered) {
            registered = false;
            context.unregisterReceiver(detachReceiver);
        }
    }

    public void destroy() {
        unregister();
    }
}

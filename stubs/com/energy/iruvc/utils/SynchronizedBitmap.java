/* Stand-in for the camera SDK's bitmap shared between the frame thread and a view; nothing here draws into it. */
package com.energy.iruvc.utils;

public class SynchronizedBitmap {
}

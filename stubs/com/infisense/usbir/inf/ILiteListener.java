/* Stand-in for the USB camera SDK's listener that compensates a temperature for the camera's own drift. */
package com.infisense.usbir.inf;

public interface ILiteListener {
    float getDeltaNucAndVTemp();

    float compensateTemp(float temp);
}

/* Stand-in for the USB camera SDK's listener that corrects a temperature for the environment. */
package com.infisense.usbir.view;

public interface ITsTempListener {
    float tempCorrectByTs(Float temp);
}

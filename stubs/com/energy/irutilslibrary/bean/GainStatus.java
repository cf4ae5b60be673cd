/* Stand-in for the camera SDK's gain state. */
package com.energy.irutilslibrary.bean;

public enum GainStatus {
    LOW_GAIN, HIGH_GAIN
}

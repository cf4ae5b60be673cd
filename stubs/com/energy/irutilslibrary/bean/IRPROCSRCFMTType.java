/* Stand-in for the camera SDK's source pixel formats; Y14 pixels take two bytes. */
package com.energy.irutilslibrary.bean;

public enum IRPROCSRCFMTType {
    IRPROC_SRC_FMT_Y14(2);

    public final int bytesPerPixel;

    IRPROCSRCFMTType(int bytesPerPixel) {
        this.bytesPerPixel = bytesPerPixel;
    }
}

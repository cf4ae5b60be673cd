/* Stand-in for the HIK camera SDK's command codes. */
package com.hik.sdk;

public class SdkCmd {
    /** Pseudocolor mode, value a Temp.PseudocolorMode code. */
    public static final int HIK_PUBLIC_CMD_0X7F00FC = 0x7F00FC;
    /** Emissivity in hundredths. */
    public static final int HIK_PUBLIC_CMD_EMISSIVITY = 0x7F0101;
    /** Warning and alarm temperatures, value a TemperatureWarning. */
    public static final int CMD_TEMP_WARNING = 0x7F0102;
}

/*
 * Stand-in HIK camera: a 256x192 sensor seeing temperatureField. Each frame is an NV21 image (grey
 * from the frame's coldest to hottest pixel) and the temperatures; commands set its pseudocolor
 * mode, emissivity and warning, and a command it does not know is refused.
 */
package com.hik.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HikCamera {
    public static final int VENDOR_ID = 0x5EE0;
    public static final int PRODUCT_ID = 0x02C0;
    public static final int WIDTH = 256;
    public static final int HEIGHT = 192;
    /** The scene's temperatures in degrees Celsius, row by row; a run may change them. */
    public static final float[] temperatureField = new float[WIDTH * HEIGHT];

    static {
        Arrays.fill(temperatureField, 25f);
    }

    /** The command codes the camera took, in order. */
    public final List<Integer> commandLog = Collections.synchronizedList(new ArrayList<>());
    public Temp.PseudocolorMode pseudocolorMode = Temp.PseudocolorMode.WHITE_HOT;
    public int emissivity = 95;
    public TemperatureWarning warning;

    /** True when the camera took the command. */
    public synchronized boolean sendCmd(int cmd, Object value) {
        commandLog.add(cmd);
        if (cmd == SdkCmd.HIK_PUBLIC_CMD_0X7F00FC && value instanceof Integer) {
            for (Temp.PseudocolorMode mode : Temp.PseudocolorMode.values()) {
                if (mode.code() == (Integer) value) {
                    pseudocolorMode = mode;
                    return true;
                }
            }
        } else if (cmd == SdkCmd.HIK_PUBLIC_CMD_EMISSIVITY && value instanceof Integer) {
            emissivity = (Integer) value;
            return true;
        } else if (cmd == SdkCmd.CMD_TEMP_WARNING && value instanceof TemperatureWarning) {
            warning = (TemperatureWarning) value;
            return true;
        }
        return false;
    }

    public float[] readTemperatures() {
        return temperatureField.clone();
    }

    public byte[] readYuv(float[] temps) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (float t : temps) {
            min = Math.min(min, t);
            max = Math.max(max, t);
        }
        byte[] yuv = new byte[WIDTH * HEIGHT * 3 / 2];
        Arrays.fill(yuv, WIDTH * HEIGHT, yuv.length, (byte) 128);
        for (int i = 0; i < temps.length; i++) {
            yuv[i] = (byte) (max > min ? Math.round((temps[i] - min) * 255 / (max - min)) : 128);
        }
        return yuv;
    }
}

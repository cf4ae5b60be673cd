/*
 * Stand-in for the AC020 camera SDK's command engine and the camera behind it: a 256x192 sensor
 * seeing temperatureField, with auto shutter, gain and pot (flat-field) calibration state that the
 * commands change. Pot calibration needs a restore first and auto shutter off, and
 * a save needs a finished calibration; a camera without low gain refuses to switch to it.
 */
package com.energy.ac020library;

import com.energy.ac020library.bean.IrcmdError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IrcmdEngine {
    public static final int VENDOR_ID = 0x5EE0;
    public static final int PRODUCT_ID = 0x0020;
    public static final int WIDTH = 256;
    public static final int HEIGHT = 192;
    /** The scene's temperatures in degrees Celsius, row by row; a run may change them. */
    public static final float[] temperatureField = new float[WIDTH * HEIGHT];

    static {
        Arrays.fill(temperatureField, 25f);
    }

    private static final int POT_IDLE = 0;
    private static final int POT_RESTORED = 1;
    private static final int POT_CALIBRATED = 2;

    /** The commands the camera took, in order. */
    public final List<String> commandLog = Collections.synchronizedList(new ArrayList<>());
    public boolean lowGainSupported = true;
    private boolean autoShutter = true;
    private boolean highGain = true;
    private int potState = POT_IDLE;
    private final boolean[] potSaved = new boolean[2];

    public synchronized IrcmdError autoShutterSet(boolean open) {
        commandLog.add("autoShutter " + open);
        autoShutter = open;
        return IrcmdError.IRCMD_SUCCESS;
    }

    public synchronized IrcmdError gainSet(boolean high) {
        commandLog.add("gain " + (high ? "high" : "low"));
        if (!high && !lowGainSupported) {
            return IrcmdError.IRCMD_ERROR_NOT_SUPPORTED;
        }
        highGain = high;
        potState = POT_IDLE;
        return IrcmdError.IRCMD_SUCCESS;
    }

    public synchronized IrcmdError basicGainGet(int[] value) {
        value[0] = highGain ? 1 : 0;
        return IrcmdError.IRCMD_SUCCESS;
    }

    public synchronized IrcmdError shutterManual() {
        commandLog.add("shutter");
        return IrcmdError.IRCMD_SUCCESS;
    }

    public synchronized IrcmdError potDataRestore() {
        commandLog.add("potRestore");
        potState = POT_RESTORED;
        potSaved[highGain ? 1 : 0] = false;
        return IrcmdError.IRCMD_SUCCESS;
    }

    public synchronized IrcmdError potCalibrationStart() {
        commandLog.add("potStart");
        if (potState != POT_RESTORED || autoShutter) {
            return IrcmdError.IRCMD_ERROR_STATE;
        }
        potState = POT_CALIBRATED;
        return IrcmdError.IRCMD_SUCCESS;
    }

    public synchronized IrcmdError potDataSave() {
        commandLog.add("potSave");
        if (potState != POT_CALIBRATED) {
            return IrcmdError.IRCMD_ERROR_STATE;
        }
        potState = POT_IDLE;
        potSaved[highGain ? 1 : 0] = true;
        return IrcmdError.IRCMD_SUCCESS;
    }

    public synchronized boolean isAutoShutter() {
        return autoShutter;
    }

    public synchronized boolean isHighGain() {
        return highGain;
    }

    public synchronized boolean isPotSaved(boolean high) {
        return potSaved[high ? 1 : 0];
    }

    /** Fills dst with one Y14 frame: per pixel, little-endian, (kelvin * 64). */
    public void readFrame(byte[] dst) {
        for (int i = 0; i < WIDTH * HEIGHT; i++) {
            int raw = Math.round((temperatureField[i] + 273.15f) * 64);
            dst[2 * i] = (byte) raw;
            dst[2 * i + 1] = (byte) (raw >> 8);
        }
    }
}

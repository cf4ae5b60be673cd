/*
 * Stand-in for the camera SDK's AC020 temperature correction: a radiometric correction in kelvin^4
 * for emissivity, reflected and atmospheric temperature, and the atmosphere's transmission at the
 * distance, read from the tau table of the gain in use.
 */
package com.energy.irutilslibrary;

import com.energy.irutilslibrary.bean.GainStatus;

public class LibIRTempAC020 {
    /**
     * tauHigh and tauLow hold, per whole metre of distance, the transmission * 10000 as
     * little-endian 16-bit values; humidity is taken into those tables and not used here.
     */
    public static float temperatureCorrection(float temp, byte[] tauHigh, byte[] tauLow, float emissivity,
            float reflectedTemp, float atmosphereTemp, float distance, float humidity, GainStatus gain) {
        double tau = tau(gain == GainStatus.HIGH_GAIN ? tauHigh : tauLow, distance);
        double measured = Math.pow(temp + 273.15, 4);
        double reflected = Math.pow(reflectedTemp + 273.15, 4);
        double atmosphere = Math.pow(atmosphereTemp + 273.15, 4);
        double object = (measured - (1 - emissivity) * tau * reflected - (1 - tau) * atmosphere) / (emissivity * tau);
        return (float) (Math.pow(Math.max(object, 0), 0.25) - 273.15);
    }

    private static double tau(byte[] table, float distance) {
        int entries = table.length / 2;
        if (entries == 0) {
            return 1;
        }
        int i = Math.min(Math.max(Math.round(distance), 0), entries - 1);
        return ((table[2 * i] & 0xff) | (table[2 * i + 1] & 0xff) << 8) / 10000.0;
    }
}

/* Stand-in for the HIK camera SDK's warning setting: four switches, then warning and alarm temperatures. */
package com.hik.sdk;

public class TemperatureWarning {
    public final int mode;
    public final int region;
    public final int sound;
    public final int light;
    public final float warningTemp;
    public final float alarmTemp;

    public TemperatureWarning(int mode, int region, int sound, int light, float warningTemp, float alarmTemp) {
        this.mode = mode;
        this.region = region;
        this.sound = sound;
        this.light = light;
        this.warningTemp = warningTemp;
        this.alarmTemp = alarmTemp;
    }
}

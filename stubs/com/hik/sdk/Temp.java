/* Stand-in for the HIK camera SDK's temperature settings. */
package com.hik.sdk;

public class Temp {
    public enum PseudocolorMode {
        WHITE_HOT(0), BLACK_HOT(1), IRON(2), ALARM(3);

        private final int code;

        PseudocolorMode(int code) {
            this.code = code;
        }

        public int code() {
            return code;
        }
    }
}

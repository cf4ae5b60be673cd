/*
 * Compensates a temperature for the camera's drift since its last shutter (NUC). The stand-in
 * camera reports no sensor temperature, so the drift is none.
 */
package com.example.thermal_lite.camera

class TempCompensation private constructor() {
    fun getDeltaNucAndVTemp(): Float = 0f

    fun compensateTemp(temp: Float): Float = temp + getDeltaNucAndVTemp()

    companion object {
        private val INSTANCE = TempCompensation()

        fun getInstance() = INSTANCE
    }
}

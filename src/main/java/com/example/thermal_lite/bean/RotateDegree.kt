/* Clockwise rotation of the camera image. */
package com.example.thermal_lite.bean

enum class RotateDegree(val degree: Int) {
    DEGREE_0(0), DEGREE_90(90), DEGREE_180(180), DEGREE_270(270)
}

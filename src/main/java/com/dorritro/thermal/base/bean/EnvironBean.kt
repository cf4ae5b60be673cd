/* Environment of a measurement: emissivity (radiation), ambient temperature in °C, distance in metres. */
package com.dorritro.thermal.base.bean

data class EnvironBean(
    val radiation: Float = 0.95f,
    val environment: Float = 25f,
    val distance: Float = 0.25f,
)

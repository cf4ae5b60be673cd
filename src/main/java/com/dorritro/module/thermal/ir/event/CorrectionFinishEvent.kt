/* Posted on EventBus when a calibration screen ends. */
package com.dorritro.module.thermal.ir.event

class CorrectionFinishEvent

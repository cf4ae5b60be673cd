/* The AC020 commands that the calibration screen gives, in its words. */
package com.dorritro.lib.ac020.extension

import com.energy.ac020library.IrcmdEngine
import com.energy.ac020library.bean.IrcmdError

fun IrcmdEngine.setAutoShutter(isOpen: Boolean): IrcmdError = autoShutterSet(isOpen)

fun IrcmdEngine.setIsHighGain(isHigh: Boolean): IrcmdError = gainSet(isHigh)

fun IrcmdEngine.shutter(): IrcmdError = shutterManual()

fun IrcmdEngine.potRestore(): IrcmdError = potDataRestore()

fun IrcmdEngine.potAutoStart(): IrcmdError = potCalibrationStart()

fun IrcmdEngine.potSave(): IrcmdError = potDataSave()

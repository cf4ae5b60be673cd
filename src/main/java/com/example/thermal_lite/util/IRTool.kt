/* Camera helpers of the USB 256x192 module. */
package com.example.thermal_lite.util

import com.dorritro.lib.ac020.extension.setAutoShutter
import com.energy.ac020library.bean.IrcmdError
import com.example.thermal_lite.camera.DeviceIrcmdControlManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object IRTool {
    /** Turns the connected camera's auto shutter on; false when there is none or it refused. */
    suspend fun autoStart(): Boolean = withContext(Dispatchers.IO) {
        DeviceIrcmdControlManager.getInstance().ircmdEngine?.setAutoShutter(true) == IrcmdError.IRCMD_SUCCESS
    }
}

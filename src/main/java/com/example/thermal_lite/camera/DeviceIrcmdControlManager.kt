/* Holds the command engine of the connected USB 256x192 camera, null while none is. */
package com.example.thermal_lite.camera

import com.energy.ac020library.IrcmdEngine

class DeviceIrcmdControlManager private constructor() {
    var ircmdEngine: IrcmdEngine? = null

    companion object {
        private val INSTANCE = DeviceIrcmdControlManager()

        fun getInstance() = INSTANCE
    }
}

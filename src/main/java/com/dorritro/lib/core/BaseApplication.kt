/*
 * The app's Application: keeps itself as instance, holds the atmosphere transmission (tau) tables
 * of the high and low gain once something loads them, and starts XLog, which throws when used
 * before it is initialised.
 */
package com.dorritro.lib.core

import android.app.Application
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog

open class BaseApplication : Application() {
    var tau_data_H: ByteArray? = null
    var tau_data_L: ByteArray? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        XLog.init(LogLevel.ALL)
    }

    companion object {
        lateinit var instance: BaseApplication
    }
}

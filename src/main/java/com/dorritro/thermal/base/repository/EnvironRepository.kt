/*
 * The saved environment config, one for the TC007 and one for the other cameras, in the app's
 * shared preferences "environ_config" under keys prefixed "tc007_" or "ir_"; the defaults of
 * EnvironBean stand for what was never saved.
 */
package com.dorritro.thermal.base.repository

import android.content.Context
import com.dorritro.lib.core.BaseApplication
import com.dorritro.thermal.base.bean.EnvironBean

object EnvironRepository {
    fun readConfig(isTC007: Boolean): EnvironBean {
        val prefs = BaseApplication.instance.getSharedPreferences("environ_config", Context.MODE_PRIVATE)
        val prefix = if (isTC007) "tc007_" else "ir_"
        val default = EnvironBean()
        return EnvironBean(
            prefs.getFloat(prefix + "radiation", default.radiation),
            prefs.getFloat(prefix + "environment", default.environment),
            prefs.getFloat(prefix + "distance", default.distance),
        )
    }
}

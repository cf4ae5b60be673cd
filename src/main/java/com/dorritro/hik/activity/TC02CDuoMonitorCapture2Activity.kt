/* Monitoring of the region chosen on TC02CDuoMonitorCapture1Activity, which it gets as extra "select". */
package com.dorritro.hik.activity

import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.dorritro.hik.R
import com.dorritro.module.thermal.ir.bean.SelectPositionBean

class TC02CDuoMonitorCapture2Activity : ComponentActivity() {
    /**
     * Others can read it, but only onCreate sets it, and it stays null when the intent has no
     * "select" extra.
     */
    var select: SelectPositionBean? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getParcelableExtra returns null when the extra is missing, and Kotlin's toString on null
        // gives "null", so the screen then shows that word.
        select = intent.getParcelableExtra("select")
        setContentView(TextView(this).apply { text = getString(R.string.monitor_region, select.toString()) })
    }
}

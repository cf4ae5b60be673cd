/*
 * Host of M256ThermalFragment: its select button asks for point, line or rectangle and posts the
 * matching ThermalActionEvent (2001, 2002, 2003); select keeps what the fragment reports.
 */
package com.example.thermal_lite.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorritro.lib.ui.dialog.MonitorSelectDialog
import com.dorritro.module.thermal.ir.bean.SelectPositionBean
import com.dorritro.module.thermal.ir.event.ThermalActionEvent
import com.example.thermal_lite.R
import com.example.thermal_lite.fragment.M256ThermalFragment
import org.greenrobot.eventbus.EventBus

class M256MonitorCapture1Activity : FragmentActivity() {
    /**
     * Only select changes this value, while other classes can still read it.
     */
    var selectBean: SelectPositionBean? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m256_monitor_capture1)
        // requireViewById throws if the layout lacks btn_select, so a renamed id fails in onCreate
        // instead of later.
        requireViewById<TextView>(R.id.btn_select).setOnClickListener {
            // The dialog's choice is added to 2000, so choosing 2 posts ThermalActionEvent(2002)
            // to the default bus for the fragment.
            MonitorSelectDialog.Builder(this)
                .setPositiveListener { EventBus.getDefault().post(ThermalActionEvent(2000 + it)) }
                .create()
                .show()
        }
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the one it had, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, M256ThermalFragment.newInstance(false))
                .commit()
        }
    }

    /**
     * Null clears the kept selection.
     */
    fun select(selectBean: SelectPositionBean?) {
        this.selectBean = selectBean
    }
}

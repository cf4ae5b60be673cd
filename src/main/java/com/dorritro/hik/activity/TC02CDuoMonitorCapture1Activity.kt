/*
 * Lets the user mark a point, line or rectangle on a live thermal view before monitoring starts.
 * HikHelper callbacks push temperature arrays and frames into the two views. Once the device
 * reports ready, a coroutine sends three setup commands. The view's shape listeners keep
 * selectBean current, and the start button passes it to TC02CDuoMonitorCapture2Activity.
 * hasClickNext decides whether onStop and onDestroy tear down the stream and listeners, because
 * the start path has already done so.
 */
package com.dorritro.hik.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.dorritro.hik.R
import com.dorritro.hik.databinding.ActivityTc02cDuoMonitorCapture1Binding
import com.dorritro.lib.core.dialog.TipDialog
import com.dorritro.lib.core.ktbase.BaseActivity
import com.dorritro.lib.ui.dialog.MonitorSelectDialog
import com.dorritro.libhik.util.HikHelper
import com.dorritro.module.thermal.ir.bean.SelectPositionBean
import com.dorritro.module.thermal.ir.view.TemperatureBaseView
import com.hik.sdk.SdkCmd
import com.hik.sdk.Temp
import com.hik.sdk.TemperatureWarning
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TC02CDuoMonitorCapture1Activity : BaseActivity<ActivityTc02cDuoMonitorCapture1Binding>(), View.OnClickListener {

    /**
     * Stays null until a shape is drawn, and goes back to null when a listener reports too few
     * points.
     */
    private var selectBean: SelectPositionBean? = null
    /**
     * Becomes true only on the start path, just before this screen hands off and finishes.
     */
    private var hasClickNext = false

    override fun initContentLayoutId() = R.layout.activity_tc02c_duo_monitor_capture1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HikHelper.bind(this, false)
        HikHelper.setTempListener { tempArray ->
            binding.temperatureView.refreshTemp(tempArray)
        }
        HikHelper.setFrameListener { yuvArray, tempArray ->
            binding.hikSurfaceView.refresh(yuvArray, tempArray)
        }
        HikHelper.setOnErrorListener {
            TipDialog.Builder(this)
                .setMessage(getString(R.string.tips_hik_callback_error))
                .setPositiveListener(R.string.app_got_it) {
                    finish()
                }
                .create().show()
        }
        HikHelper.setOnReadyListener {
            // Sends the commands 200 ms apart in a fixed order: pseudocolor mode, then emissivity
            // 90, then the warning values 32F and 45F.
            lifecycleScope.launch {
                delay(200)
                HikHelper.sendDevCmd(SdkCmd.HIK_PUBLIC_CMD_0X7F00FC, Temp.PseudocolorMode.ALARM.code())
                delay(200)
                HikHelper.sendDevCmd(SdkCmd.HIK_PUBLIC_CMD_EMISSIVITY, 90)
                delay(200)
                HikHelper.sendDevCmd(SdkCmd.CMD_TEMP_WARNING, TemperatureWarning(0,0,0,0,32F, 45F))
            }
        }

        binding.temperatureView.mode = TemperatureBaseView.Mode.CLEAR
        binding.temperatureView.setOnPointListener {
            // An empty list clears the selection; otherwise only the first point is kept, as type
            // 1.
            selectBean = if (it.isEmpty()) null else SelectPositionBean(1, it.first())
        }
        binding.temperatureView.setOnLineListener {
            // A line needs at least two points, so a list of size 1 leaves the selection null.
            selectBean = if (it.size >= 2) SelectPositionBean(2, it[0], it[1]) else null
        }
        binding.temperatureView.setOnRectListener {
            // Only the first rectangle is kept, through the single-argument constructor.
            selectBean = if (it.isEmpty()) null else SelectPositionBean(it.first())
        }

        binding.btnSelect.setOnClickListener(this)
        binding.btnStart.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        //屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        // Skipped after start was pressed, because onClick already stopped the stream.
        if (!hasClickNext) {
            HikHelper.stopStream()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!hasClickNext) {
            // Skipped after start was pressed, because onClick already cleared the listeners.
            HikHelper.clearListener()
        }
    }

    override fun disConnected() {
        finish()
    }

    override fun onClick(v: View?) {
        if (v == binding.btnSelect) {
            showSelectDialog()
        } else if (v == binding.btnStart) {
            // Pressing start with nothing selected reopens the shape dialog.
            if (selectBean == null) {
                showSelectDialog()
            } else {
                // Set before finish() so that the later onStop and onDestroy calls skip a second
                // teardown.
                hasClickNext = true
                HikHelper.clearListener()
                HikHelper.stopStream()
                startActivity(Intent(this, TC02CDuoMonitorCapture2Activity::class.java).apply {
                    putExtra("select", selectBean)
                })
                finish()
            }
        }
    }

    private fun showSelectDialog() {
        MonitorSelectDialog.Builder(this)
            .setPositiveListener {
                // After a shape is chosen, the start button replaces the select button.
                binding.btnStart.visibility = View.VISIBLE
                binding.btnSelect.visibility = View.GONE
                // Dialog values 1, 2 and 3 map to point, line and rect mode; any other value
                // leaves the mode unchanged.
                when (it) {
                    1 -> binding.temperatureView.setMode(TemperatureBaseView.Mode.POINT)
                    2 -> binding.temperatureView.setMode(TemperatureBaseView.Mode.LINE)
                    3 -> binding.temperatureView.setMode(TemperatureBaseView.Mode.RECT)
                }
            }
            .create()
            .show()
    }
}

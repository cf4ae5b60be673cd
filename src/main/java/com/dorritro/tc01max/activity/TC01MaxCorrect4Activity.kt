/*
 * Runs a timed calibration screen for the AC020 thermal camera. It shows live frames while
 * counting down 60 seconds. When 50 seconds remain, it runs a pot calibration in high gain and
 * then in low gain, and finally restores auto shutter and high gain. A camera error, a confirmed
 * exit, leaving the screen or a device disconnect all end the screen. Every exit path except the
 * camera-error dialog also posts CorrectionFinishEvent.
 */
package com.dorritro.tc01max.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.elvishew.xlog.XLog
import com.energy.ac020library.IrcmdEngine
import com.energy.ac020library.bean.IrcmdError
import com.dorritro.lib.ac020.IrAc020Helper
import com.dorritro.lib.ac020.extension.potAutoStart
import com.dorritro.lib.ac020.extension.potRestore
import com.dorritro.lib.ac020.extension.potSave
import com.dorritro.lib.ac020.extension.setAutoShutter
import com.dorritro.lib.ac020.extension.setIsHighGain
import com.dorritro.lib.ac020.extension.shutter
import com.dorritro.lib.core.dialog.TipDialog
import com.dorritro.lib.core.ktbase.BaseActivity
import com.dorritro.module.thermal.ir.event.CorrectionFinishEvent
import com.dorritro.tc01max.R
import com.dorritro.tc01max.databinding.ActivityTc01MaxCorrect4Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class TC01MaxCorrect4Activity : BaseActivity<ActivityTc01MaxCorrect4Binding>() {
    companion object {
        private const val PREHEAT_SECOND = 10

        /**
         * Length of the countdown passed to downSecond. Correction is triggered when the remaining
         * time reaches 50, so about 10 seconds after the countdown begins.
         */
        private const val COUNT_DOWN_SECOND = 60

        /**
         * Seconds to wait after switching to low gain before the second pot pass. The loop in
         * startCorrect turns this into five one-second delays.
         */
        private const val GAIN_WAIT_TIME = 5
    }

    /** A step failed: the countdown ends with the camera error. */
    private var correctFailed = false

    override fun initContentLayoutId() = R.layout.activity_tc01_max_correct4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoadingDialog()

        binding.titleView.setLeftClickListener {
            showExitTipsDialog()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitTipsDialog()
            }
        })

        // Auto gain switching and temperature compensation are both switched off before bind(this)
        // is called.
        IrAc020Helper.setAutoSwitchGainEnable(false)
        IrAc020Helper.setTempMakeUpOpen(false)
        IrAc020Helper.bind(this)
        IrAc020Helper.setOnFrameListener { irSrc ->
            binding.irSurfaceView.refresh(irSrc)
        }
        // Any camera error closes the loading dialog. Confirming the tip dialog that follows
        // finishes the activity.
        IrAc020Helper.setOnErrorListener { error ->
            dismissLoadingDialog()
            TipDialog.Builder(this)
                .setMessage(getString(R.string.tips_hik_callback_error))
                .setPositiveListener(R.string.app_got_it) {
                    finish()
                }
                .create().show()
        }
        // isFirstCapture is ignored here. The listener only dismisses the loading dialog, and it
        // hops back to Main to do so.
        IrAc020Helper.setOnReadyListener { isFirstCapture ->
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    dismissLoadingDialog()
                }
            }
        }
        IrAc020Helper.setOnAutoShutterCallback { }
        IrAc020Helper.setOnTempMakeUpCallback { }

        // 倒计时到 50 时执行开始校正命令
        binding.timeDownView.setOnTimeListener {
            // The listener receives the seconds remaining. With a 60 second countdown,
            // startCorrect fires once when the value reaches 50.
            if (it == 50) {
                startCorrect()
            }
        }

        binding.timeDownView.setOnFinishListener {
            try {
                // The check skips the dialog when the activity is already finishing or destroyed.
                // Any exception thrown while building the dialog is swallowed.
                if (!isFinishing && !isDestroyed) {
                    XLog.i("60 秒倒计时完毕，显示完成弹框")
                    TipDialog.Builder(this)
                        .setMessage(if (correctFailed) R.string.tips_hik_callback_error else R.string.correction_complete)
                        .setPositiveListener(R.string.app_confirm) {
                            EventBus.getDefault().post(CorrectionFinishEvent())
                            finish()
                        }
                        .create()
                        .show()
                }
            } catch (e: Exception) {
            }
        }
        
        // The countdown starts 2 seconds after onCreate, so correction begins roughly 12 seconds
        // after the screen opens.
        lifecycleScope.launch {
            delay(2000)
            binding.timeDownView.downSecond(COUNT_DOWN_SECOND, false)
        }
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Leaving the foreground cancels the countdown, posts the finish event unless a finishing
     * path did, and finishes the activity. Destruction then cancels lifecycleScope, which stops a
     * running startCorrect at its next delay.
     */
    override fun onStop() {
        super.onStop()
        binding.timeDownView.cancel()
        if (!isFinishing) EventBus.getDefault().post(CorrectionFinishEvent())
        finish()
    }

    /**
     * A device disconnect ends the screen the same way onStop does.
     */
    override fun disConnected() {
        binding.timeDownView.cancel()
        EventBus.getDefault().post(CorrectionFinishEvent())
        finish()
    }

    /**
     * Runs on IO in a fixed order: auto shutter off, high-gain pot pass, low gain, a 5 second
     * wait, low-gain pot pass, then auto shutter on and high gain. The delays alone add up to
     * about 23.3 seconds (0.3 + 9 + 5 + 9). That fits inside the 50 seconds left on the countdown.
     */
    private fun startCorrect() {
        lifecycleScope.launch(Dispatchers.IO) {
            val engine = IrAc020Helper.irCmdEngine
            if (engine == null) {
                XLog.e("irCmdEngine is null!")
                return@launch
            }

            XLog.i("关闭自动快门")
            val shutterRet = engine.setAutoShutter(false)
            // A failure to turn off auto shutter is only logged, and calibration continues.
            if (shutterRet != IrcmdError.IRCMD_SUCCESS) {
                XLog.e("高增益 OOC 标定-关闭自动快门失败：${shutterRet.message}")
            }
            delay(300)

            if (!doPot(engine, true)) return@launch failCorrect(engine)

            XLog.i("切换到低增益")
            val retValue = engine.setIsHighGain(false)
            // A failed switch to low gain ends the calibration as a failed pot step does.
            if (retValue != IrcmdError.IRCMD_SUCCESS) {
                XLog.e("切换到低增益失败：${retValue.message}")
                return@launch failCorrect(engine)
            }

            XLog.i("切换增益后等待${GAIN_WAIT_TIME}秒")
            // Worked example: i runs from 0 to 5, and only i from 0 to 4 delays. That gives 5 ×
            // 1000 ms = 5 seconds.
            for (i in 0 until GAIN_WAIT_TIME + 1) {
                if (i < GAIN_WAIT_TIME) {
                    delay(1000)
                }
            }

            if (!doPot(engine, false)) return@launch failCorrect(engine)

            XLog.i("开启自动快门")
            IrAc020Helper.irCmdEngine?.setAutoShutter(true)
            XLog.i("切换到高增益")
            val retValue2 = engine.setIsHighGain(true)
            if (retValue2 != IrcmdError.IRCMD_SUCCESS) {
                XLog.e("切换到高增益：${retValue2.message}")
            }

            XLog.i("锅盖标定完成")
        }

    }

    /** Marks the failure and restores auto shutter and high gain. */
    private fun failCorrect(engine: IrcmdEngine) {
        correctFailed = true
        engine.setAutoShutter(true)
        engine.setIsHighGain(true)
    }

    /**
     * Runs restore, shutter, auto start and save in that order. Each step waits for the device: 5
     * s after restore, then 2 s, then 2 s. The method returns false at the first step that does
     * not return IRCMD_SUCCESS, and true only after the save succeeds. isHigh only changes the log
     * text.
     */
    private suspend fun doPot(engine: IrcmdEngine, isHigh: Boolean): Boolean {
        XLog.i((if (isHigh) "高" else "低") + "增益锅盖标定-重置锅盖标定数据")
        val potRestoreRet = engine.potRestore()
        if (potRestoreRet != IrcmdError.IRCMD_SUCCESS) {
            XLog.e((if (!isHigh) "低" else "高") + "增益锅盖标定-重置锅盖标定数据失败：${potRestoreRet.message}")
            return false
        }

        //等待锅盖重置完成
        delay(5 * 1000L)

        XLog.i((if (isHigh) "高" else "低") + "增益锅盖标定-打快门")
        val shutterRet = engine.shutter()
        if (shutterRet != IrcmdError.IRCMD_SUCCESS) {
            XLog.e((if (!isHigh) "低" else "高") + "增益锅盖标定-打快门失败：${shutterRet.message}")
            return false
        }
        delay(2000)

        XLog.i((if (isHigh) "高" else "低") + "增益锅盖标定-开始自动锅盖标定")
        val potAutoStartRet = engine.potAutoStart()
        if (potAutoStartRet != IrcmdError.IRCMD_SUCCESS) {
            XLog.e((if (!isHigh) "低" else "高") + "增益锅盖标定-开始自动锅盖标定失败：${potAutoStartRet.message}")
            return false
        }
        delay(2000)

        XLog.i("保存锅盖标定结果")
        val potSave = engine.potSave()
        if (potSave != IrcmdError.IRCMD_SUCCESS) {
            XLog.e("保存锅盖标定结果失败：${potSave.message}")
            return false
        }
        return true
    }

    /**
     * Choosing yes posts the finish event and closes the screen. Choosing no just dismisses the
     * dialog, and the countdown keeps running.
     */
    private fun showExitTipsDialog() {
        TipDialog.Builder(this)
            .setTitleMessage(getString(R.string.app_tip))
            .setMessage(R.string.tips_cancel_correction)
            .setPositiveListener(R.string.app_yes) {
                EventBus.getDefault().post(CorrectionFinishEvent())
                finish()
            }
            .setCancelListener(R.string.app_no) { }
            .create().show()
    }
}

package com.dorritro.tc01max.activity

import android.app.AlertDialog
import android.content.DialogInterface
import com.dorritro.UsbCameras
import com.dorritro.lib.ac020.IrAc020Helper
import com.dorritro.lib.core.dialog.LoadingDialog
import com.dorritro.module.thermal.ir.event.CorrectionFinishEvent
import com.dorritro.tc01max.R
import com.energy.ac020library.IrcmdEngine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TC01MaxCorrect4ActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test starts counting from 0.
     */
    private var finishEvents = 0

    @Subscribe
    fun onFinish(event: CorrectionFinishEvent) {
        finishEvents++
    }

    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    private fun open(): Pair<TC01MaxCorrect4Activity, IrcmdEngine> {
        UsbCameras.attach(IrcmdEngine.VENDOR_ID, IrcmdEngine.PRODUCT_ID)
        val activity = Robolectric.buildActivity(TC01MaxCorrect4Activity::class.java).setup().get()
        assertTrue(ShadowDialog.getLatestDialog() is LoadingDialog && ShadowDialog.getLatestDialog().isShowing)
        UsbCameras.runFor(600)
        // The ready listener dismisses the dialog through Dispatchers.IO: give that thread its time.
        repeat(50) { if (ShadowDialog.getLatestDialog().isShowing) UsbCameras.runFor(100) }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        return activity to IrAc020Helper.irCmdEngine!!
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun message() = shadowOf(dialog()).message

    private fun click(button: Int) {
        dialog().getButton(button).performClick()
        UsbCameras.runFor(100)
    }

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun calibrationRunsInOrderThenCompletionClosesTheScreen() {
        val (activity, engine) = open()
        // 62 s covers the whole run. That is a pass of restore, shutter, start and save, the
        // switch to low gain, a second pass, then auto shutter on and high gain again.
        UsbCameras.runFor(62000)
        val pass = listOf("potRestore", "shutter", "potStart", "potSave")
        assertEquals(listOf("autoShutter false") + pass + "gain low" + pass + listOf("autoShutter true", "gain high"), engine.commandLog)
        assertTrue(engine.isAutoShutter && engine.isHighGain && engine.isPotSaved(true) && engine.isPotSaved(false))
        assertEquals(text(R.string.correction_complete), message())
        click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedSwitchToLowGainStopsTheSequence() {
        val (_, engine) = open()
        // The engine now refuses low gain. The last three commands show that after the failed
        // switch only auto shutter and high gain were restored, and the low-gain save never
        // happened.
        engine.lowGainSupported = false
        UsbCameras.runFor(45000)
        assertEquals(listOf("gain low", "autoShutter true", "gain high"), engine.commandLog.takeLast(3))
        assertFalse(engine.isPotSaved(false))
    }

    @Test
    fun failedPotStepStopsAndEndsWithTheError() {
        val (_, engine) = open()
        UsbCameras.runFor(15000)
        // Auto shutter is turned back on 15 s into the first pass. A pot step then fails, the
        // sequence never reaches the low-gain switch, and the error tip is shown.
        engine.autoShutterSet(true)
        UsbCameras.runFor(47000)
        assertFalse("gain low" in engine.commandLog)
        assertEquals(text(R.string.tips_hik_callback_error), message())
    }

    @Test
    fun exitDialogNoKeepsCountingAndYesPostsAndCloses() {
        val (activity, _) = open()
        UsbCameras.runFor(3000)
        // Clicking the title's first child opens the exit dialog, and the negative button
        // dismisses it.
        activity.binding.titleView.getChildAt(0).performClick()
        click(DialogInterface.BUTTON_NEGATIVE)
        val shown = activity.binding.timeDownView.text.toString()
        UsbCameras.runFor(2000)
        assertFalse(activity.isFinishing)
        // The countdown text changed during those 2 s, so No left the timer running.
        assertFalse(shown == activity.binding.timeDownView.text.toString())
        // Back opens the same cancel prompt, and Yes both finishes the screen and posts exactly
        // one finish event.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(text(R.string.tips_cancel_correction), message())
        click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
        assertEquals(1, finishEvents)
    }

    @Test
    fun cameraErrorShowsTipAndGotItCloses() {
        // No camera is attached here, so within 600 ms the screen shows the callback error tip,
        // and closing it posts no finish event.
        val activity = Robolectric.buildActivity(TC01MaxCorrect4Activity::class.java).setup().get()
        UsbCameras.runFor(600)
        assertEquals(text(R.string.tips_hik_callback_error), message())
        click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
        assertEquals(0, finishEvents)
    }

    @Test
    fun usbDetachCancelsPostsAndCloses() {
        UsbCameras.attach(IrcmdEngine.VENDOR_ID, IrcmdEngine.PRODUCT_ID)
        val activity = Robolectric.buildActivity(TC01MaxCorrect4Activity::class.java).setup().get()
        UsbCameras.runFor(3000)
        // attach builds a device at the same bus path, which detach removes and broadcasts as
        // detached.
        UsbCameras.detach(UsbCameras.attach(IrcmdEngine.VENDOR_ID, IrcmdEngine.PRODUCT_ID))
        assertTrue(activity.isFinishing)
        assertEquals(1, finishEvents)
    }
}

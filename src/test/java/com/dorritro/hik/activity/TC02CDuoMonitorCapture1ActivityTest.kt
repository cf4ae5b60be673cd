package com.dorritro.hik.activity

import android.app.AlertDialog
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import com.dorritro.UsbCameras
import com.dorritro.libhik.util.HikHelper
import com.dorritro.module.thermal.ir.bean.SelectPositionBean
import com.hik.sdk.HikCamera
import com.hik.sdk.SdkCmd
import com.hik.sdk.Temp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TC02CDuoMonitorCapture1ActivityTest {
    private fun open(): TC02CDuoMonitorCapture1Activity {
        UsbCameras.attach(HikCamera.VENDOR_ID, HikCamera.PRODUCT_ID)
        return Robolectric.buildActivity(TC02CDuoMonitorCapture1Activity::class.java).setup().get().also { UsbCameras.runFor(1300) }
    }

    private fun choose(button: View, item: Int): AlertDialog {
        button.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(dialog).clickOnItem(item)
        UsbCameras.runFor(100)
        return dialog
    }

    private fun drag(view: View, x1: Float, y1: Float, x2: Float, y2: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x2, y2, 0))
    }

    @Test
    fun readyCameraGetsTheThreeSetupCommandsInOrder() {
        open()
        // HikHelper.camera is the camera the screen opened, and its command log keeps what was
        // sent, in order.
        val camera = HikHelper.camera!!
        assertEquals(listOf(SdkCmd.HIK_PUBLIC_CMD_0X7F00FC, SdkCmd.HIK_PUBLIC_CMD_EMISSIVITY, SdkCmd.CMD_TEMP_WARNING), camera.commandLog)
        assertEquals(Temp.PseudocolorMode.ALARM, camera.pseudocolorMode)
        assertEquals(90, camera.emissivity)
        assertEquals(45f, camera.warning.alarmTemp, 0f)
    }

    @Test
    fun drawnPointLineAndRectangleReachCapture2() {
        val cases = listOf(
            Triple(0, floatArrayOf(50f, 60f, 50f, 60f), SelectPositionBean(1, Point(50, 60))),
            Triple(1, floatArrayOf(10f, 20f, 100f, 120f), SelectPositionBean(2, Point(10, 20), Point(100, 120))),
            Triple(2, floatArrayOf(100f, 120f, 10f, 20f), SelectPositionBean(3, Point(10, 20), Point(100, 120))),
        )
        for ((item, xy, expected) in cases) {
            // Each case opens a fresh activity, because start finishes the screen and clears
            // HikHelper.camera.
            val activity = open()
            choose(activity.binding.btnSelect, item)
            assertEquals(View.VISIBLE, activity.binding.btnStart.visibility)
            assertEquals(View.GONE, activity.binding.btnSelect.visibility)
            drag(activity.binding.temperatureView, xy[0], xy[1], xy[2], xy[3])
            activity.binding.btnStart.performClick()
            assertEquals(expected, shadowOf(activity).nextStartedActivity.getParcelableExtra<SelectPositionBean>("select"))
            assertTrue(activity.isFinishing)
            assertNull(HikHelper.camera)
        }
    }

    @Test
    fun startWithATappedLineOrAnEmptyRectangleReopensTheDialog() {
        val activity = open()
        var dialog = choose(activity.binding.btnSelect, 1)
        for (item in listOf(2, 1)) {
            // A zero-length drag at (30, 30). First pass: a tapped line, so start reopens the
            // dialog and item 2 picks rectangle. Second pass: an empty rectangle, so start reopens
            // it again and item 1 goes back to line.
            drag(activity.binding.temperatureView, 30f, 30f, 30f, 30f)
            val next = choose(activity.binding.btnStart, item)
            // A different dialog object and no started activity show that each start click built a
            // new selection dialog instead of moving on.
            assertNotSame(dialog, next)
            assertNull(shadowOf(activity).nextStartedActivity)
            dialog = next
        }
    }
}

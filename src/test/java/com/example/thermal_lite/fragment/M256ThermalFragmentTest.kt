package com.example.thermal_lite.fragment

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import com.dorritro.UsbCameras
import com.dorritro.lib.core.BaseApplication
import com.dorritro.module.thermal.ir.bean.SelectPositionBean
import com.dorritro.module.thermal.ir.event.ThermalActionEvent
import com.dorritro.thermal.base.bean.EnvironBean
import com.energy.ac020library.IrcmdEngine
import com.energy.irutilslibrary.LibIRTempAC020
import com.energy.irutilslibrary.bean.GainStatus
import com.example.thermal_lite.activity.M256MonitorCapture1Activity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class M256ThermalFragmentTest {
    private lateinit var controller: ActivityController<M256MonitorCapture1Activity>
    private val host get() = controller.get()
    /**
     * The fragment is the first one in the host's fragment manager, so it can only be read after
     * open.
     */
    private val fragment get() = host.supportFragmentManager.fragments.first() as M256ThermalFragment

    private fun open() = UsbCameras.attach(IrcmdEngine.VENDOR_ID, IrcmdEngine.PRODUCT_ID).also {
        controller = Robolectric.buildActivity(M256MonitorCapture1Activity::class.java).setup()
        UsbCameras.runFor(1500)
    }

    /** The raw Y14 value that the fragment holds after rotating by 270 for sensor pixel (x, y). */
    private fun rotatedRaw(x: Int, y: Int) = (255 - x) * 192 + y

    /**
     * Reads pixel i as a little-endian 16-bit value. Bytes 0x8A and 0x4A give 0x4A8A = 19082,
     * which is y14(25f).
     */
    private fun raw(i: Int) = (fragment.dstTempBytes[2 * i].toInt() and 0xff) or ((fragment.dstTempBytes[2 * i + 1].toInt() and 0xff) shl 8)

    /**
     * Kelvin times 64, rounded. For 25 °C that is 298.15 * 64 = 19081.6, so 19082.
     */
    private fun y14(celsius: Float) = Math.round((celsius + 273.15f) * 64)

    @After
    fun closeAndResetScene() {
        // The scene is static, so it is reset here; otherwise the 80 and 90 °C pixels would carry
        // into the next test.
        controller.pause().stop().destroy()
        IrcmdEngine.temperatureField.fill(25f)
    }

    @Test
    fun frameIsRotatedBy270AndPauseStopsAndResumeRestartsThePreview() {
        IrcmdEngine.temperatureField[5 * 256 + 3] = 80f
        val device = open()
        // Sensor pixel (3, 5) lands at index (255 - 3) * 192 + 5 = 48389. Its mirror (5, 3) still
        // reads 25 °C, which shows x and y were not swapped.
        assertEquals(y14(80f), raw(rotatedRaw(3, 5)))
        assertEquals(y14(25f), raw(rotatedRaw(5, 3)))
        // While paused no new frame arrives, so pixel 0 set to 90 still reads 25. After resume,
        // 500 ms is enough for a new frame to show 90.
        controller.pause()
        IrcmdEngine.temperatureField[0] = 90f
        UsbCameras.runFor(500)
        assertEquals(y14(25f), raw(rotatedRaw(0, 0)))
        controller.resume()
        UsbCameras.runFor(500)
        assertEquals(y14(90f), raw(rotatedRaw(0, 0)))
        UsbCameras.detach(device)
        assertTrue(host.isFinishing)
    }

    @Test
    fun pollSendsAPointInsideAndNullForARectangleCrossingTheEdge() {
        open()
        val view = fragment.getTemperatureView()
        // Action 2001 starts a point selection; the single tap at the view's centre that follows
        // is the point.
        EventBus.getDefault().post(ThermalActionEvent(2001))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
        UsbCameras.runFor(1100)
        // The centre tap comes back in sensor coordinates as (96, 128), half of 192 and 256, after
        // about a second of polling.
        assertEquals(SelectPositionBean(1, Point(96, 128)), host.selectBean)
        EventBus.getDefault().post(ThermalActionEvent(2003))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // The up point at twice the view's width lies outside the image, so the polled rectangle
        // gives null.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.width * 2f, 20f, 0))
        UsbCameras.runFor(1100)
        assertNull(host.selectBean)
    }

    @Test
    fun tempCorrectByTsCorrectsOnlyWithASavedConfigAndBothTauTables() {
        // The saved radiation 0.5 and distance 1 load into the fragment's config, and the middle
        // value keeps its 25 default.
        RuntimeEnvironment.getApplication().getSharedPreferences("environ_config", Context.MODE_PRIVATE).edit()
            .putFloat("ir_radiation", 0.5f).putFloat("ir_distance", 1f).commit()
        open()
        assertEquals(EnvironBean(0.5f, 25f, 1f), fragment.config)
        // Without tau tables in the application, the temperature comes back unchanged.
        assertEquals(50f, fragment.tempCorrectByTs(50f), 0f)
        val high = byteArrayOf(0x10, 0x27, 0x10, 0x27)
        val low = byteArrayOf(0x88.toByte(), 0x13, 0x88.toByte(), 0x13)
        BaseApplication.instance.tau_data_H = high
        BaseApplication.instance.tau_data_L = low
        // The expected value comes from the library with the config's values, 25 twice, 0.8 and
        // high gain; the fragment has to pass the same arguments to match within 0.001.
        val expected = LibIRTempAC020.temperatureCorrection(50f, high, low, 0.5f, 25f, 25f, 1f, 0.8f, GainStatus.HIGH_GAIN)
        assertTrue(expected > 50f)
        assertEquals(expected, fragment.tempCorrectByTs(50f), 0.001f)
        // An empty EnvironBean turns the correction off again even though both tables are still
        // set.
        fragment.config = EnvironBean()
        assertEquals(50f, fragment.tempCorrectByTs(50f), 0f)
    }

    @Test
    fun addTempLineDrawsASavedRectangleAndReadsItsTemperature() {
        open()
        fragment.addTempLine(SelectPositionBean(3, Point(10, 20), Point(50, 60)))
        val view = fragment.getTemperatureView()
        assertEquals(Rect(10, 20, 50, 60), view.rectangle)
        // The saved rectangle is drawn with the view disabled, and after about a second its
        // temperature appears as 25.0°C in contentDescription.
        assertFalse(view.isEnabled)
        UsbCameras.runFor(1100)
        assertEquals("25.0°C", view.contentDescription)
    }
}

/*
 * Shows a live thermal image from a USB camera with a 256 by 192 sensor, overlays temperatures on
 * it, and lets the user place a point, line or rectangle whose position is sent to the host
 * activity every second. initView runs setup in order: preview manager and frame callback, view
 * sizing, USB listener, device control and monitor registration. A USB connection then starts the
 * preview. Each temperature frame is copied into temperatureBytes, rotated into dstTempBytes and
 * given to the temperature view, which calls back into tempCorrectByTs and compensateTemp.
 * Teardown runs in closeFragment or onDestroyView, whichever comes first.
 */
package com.example.thermal_lite.fragment

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.usb.UsbDevice
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.elvishew.xlog.XLog
import com.energy.irutilslibrary.LibIRProcess
import com.energy.irutilslibrary.LibIRTempAC020
import com.energy.irutilslibrary.bean.GainStatus
import com.energy.irutilslibrary.bean.IRPROCSRCFMTType
import com.energy.irutilslibrary.bean.Line
import com.energy.iruvc.utils.SynchronizedBitmap
import com.energy.iruvccamera.usb.USBMonitor
import com.example.thermal_lite.R
import com.example.thermal_lite.activity.M256MonitorCapture1Activity
import com.example.thermal_lite.bean.RotateDegree
import com.example.thermal_lite.camera.CameraPreviewManager
import com.example.thermal_lite.camera.DeviceControlManager
import com.example.thermal_lite.camera.DeviceIrcmdControlManager
import com.example.thermal_lite.camera.OnUSBConnectListener
import com.example.thermal_lite.camera.TempCompensation
import com.example.thermal_lite.camera.USBMonitorManager
import com.example.thermal_lite.databinding.FragmentM256ThermalBinding
import com.example.thermal_lite.util.IRTool
import com.infisense.usbir.inf.ILiteListener
import com.infisense.usbir.view.ITsTempListener
import com.infisense.usbir.view.TemperatureView
import com.dorritro.lib.core.BaseApplication
import com.dorritro.lib.core.ktbase.BaseFragment
import com.dorritro.module.thermal.ir.bean.SelectPositionBean
import com.dorritro.module.thermal.ir.event.ThermalActionEvent
import com.dorritro.thermal.base.bean.EnvironBean
import com.dorritro.thermal.base.repository.EnvironRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The listener overrides (tempCorrectByTs, getDeltaNucAndVTemp, compensateTemp) are reached
 * through the temperature view, which receives this fragment via setiLiteListener at the end of
 * initView's setup coroutine.
 */
class M256ThermalFragment : BaseFragment<FragmentM256ThermalBinding>(), ITsTempListener, ILiteListener {

    private var mOnUSBConnectListener: OnUSBConnectListener? = null
    /**
     * Set in onConnect to the control block of the most recently connected device.
     */
    protected var ctrlBlock: USBMonitor.UsbControlBlock? = null
    var config: EnvironBean? = null
    private var configJob: Job? = null
    protected var isPause: Boolean = false

    /**
     * Stays true until the configJob coroutine in initView has read the environment config; while
     * true, tempCorrectByTs returns the raw temperature unchanged.
     */
    protected var isConfigWait: Boolean = true

    var frameReady: Boolean = false
    var temperaturerun = false
    /**
     * Raw frame buffer at two bytes per pixel: 256 * 192 * 2 = 98304 bytes. The frame callback
     * copies exactly this many bytes, so an incoming frame must be at least this long.
     */
    protected var temperatureBytes = ByteArray(256 * 192 * 2)
    // 旋转的角度:0, 90, 180, 270
    var rotateAngle = 270
    /**
     * Its width and height are set to 256 and 192 in initView before the frame callback is
     * registered, because the rotate calls read the source size from it.
     */
    private val imageRes = LibIRProcess.ImageRes_t()
    /**
     * Receives the rotated copy of temperatureBytes. The same array is handed to the temperature
     * view in initCameraSize and again on every frame.
     */
    val dstTempBytes = ByteArray(256 * 192 * 2)
    /**
     * Together with mPreviewHeight, sets the aspect ratio used to size the temperature view in
     * initCameraSize.
     */
    var mPreviewWidth: Int = 256
    var mPreviewHeight: Int = 192
    private val syncimage = SynchronizedBitmap()
    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has none. CameraPreviewManager receives this handler in initPreviewManager and posts status
     * messages to it, which here close the loading dialog and, for some codes, show a toast.
     */
    val mLiteHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1002 -> {
                    lifecycleScope.launch {
                        dismissLoadingDialog()
                    }
                }
                1003 -> {
                    dismissLoadingDialog()
                    Toast.makeText(requireActivity(), "handle init fail !", Toast.LENGTH_LONG).show()
                }
                1005 -> {
                    dismissLoadingDialog()
                    Toast.makeText(requireActivity(), "preview fail !", Toast.LENGTH_LONG).show()
                }
                1006 -> {
                    msg.obj as Double
                }
                1007 -> {
                    Toast.makeText(requireActivity(), "Sun protected", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
    private var mProgressDialog: ProgressDialog? = null
    protected var isPick = false

    companion object {
        /**
         * Stores isPick in the arguments bundle so that it survives re-creation; onCreate reads it
         * back.
         */
        fun newInstance(isPick: Boolean): M256ThermalFragment {
            val fragment = M256ThermalFragment()
            val bundle = Bundle()
            bundle.putBoolean("isPick", isPick)
            fragment.arguments = bundle
            return fragment

        }
    }

    override fun initContentLayoutId(): Int {
        return R.layout.fragment_m256_thermal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the argument, isPick keeps its default of false.
        if (arguments != null && requireArguments().containsKey("isPick")) {
            isPick = requireArguments().getBoolean("isPick")
        }
    }

    /**
     * Everything runs in one lifecycle coroutine, so the steps execute in the order written and
     * stop if the fragment's lifecycle ends during the one-second delay.
     */
    override fun initView(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            showLoadingDialog()
            delay(1000)
            imageRes.width = 256.toChar()
            imageRes.height = 192.toChar()
            initPreviewManager()
            initCameraSize()
            initUSBMonitorManager()
            DeviceControlManager.getInstance().init()
            USBMonitorManager.getInstance().registerMonitor()
            // The config is read again in a child coroutine. Only after that read finishes does
            // isConfigWait turn false and temperature correction take effect.
            configJob = lifecycleScope.launch {
                config = EnvironRepository.readConfig(false)
                isConfigWait = false
            }
            binding.temperatureView.setiLiteListener(this@M256ThermalFragment)
        }
    }

    suspend fun autoStart(): Boolean {
        return IRTool.autoStart()
    }

    //跳转过来监听选点
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun action(event: ThermalActionEvent) {
        // Turns touch editing back on, because addTempLine turns it off when it draws a saved
        // selection.
        binding.temperatureView.isEnabled = true
        Log.w("123", "event:${event.action}")
        // Each action sets a region mode and a matching poll type: 2001 gives mode 0 (point), 2002
        // gives mode 1 (line), 2003 gives mode 2 (rectangle). Any other action only enables the
        // view and logs.
        when (event.action){
            2001 -> {
                binding.temperatureView.visibility = View.VISIBLE
                binding.temperatureView.setTemperatureRegionMode(0)
                readPosition(1)
            }

            2002 -> {
                binding.temperatureView.visibility = View.VISIBLE
                binding.temperatureView.setTemperatureRegionMode(1)
                readPosition(2)

            }
            2003 -> {
                binding.temperatureView.visibility = View.VISIBLE
                binding.temperatureView.setTemperatureRegionMode(2)
                readPosition(3)

            }
        }
    }


    private fun readPosition(type: Int) {
        // Cancels any earlier poll first, so at most one loop polls the view at a time when the
        // selection type changes.
        showTask?.takeIf { it.isActive }?.let {
            it.cancel()
            showTask = null
        }

        // Loops until stopTask cancels it or the lifecycle scope ends, reporting the current
        // selection once per second.
        showTask = lifecycleScope.launch {
            while (true) {
                delay(1000)
                updateTemp(type)
            }
        }
    }

    private var showTask: Job? = null

    /**
     * showTask is not cleared here; readPosition checks isActive, so a cancelled job is simply
     * replaced later.
     */
    fun stopTask(){
        showTask?.cancel()
    }

    private fun updateTemp(type: Int) {
        // Stays null when nothing is drawn or the shape is out of bounds, and null is still passed
        // on to the activity.
        var selectPosition:SelectPositionBean? = null
        // Valid area is 192 wide by 256 tall, which is the 256 by 192 sensor frame after a quarter
        // turn.
        val rect = RectF(0f, 0f, 192.0f, 256.0f)
        when (type) {
            1 -> {
                // 点
                binding.temperatureView.getPoint()?.let { point->
                    if (rect.contains(point.x.toFloat(), point.y.toFloat())){
                        selectPosition = SelectPositionBean(1,binding.temperatureView.getPoint())
                    }
                }
            }

            2-> {
                //线
                binding.temperatureView.getLine()?.let {
                    // Unlike the point and rectangle cases, a line is reported without a bounds
                    // check.
                    selectPosition = SelectPositionBean(2,binding.temperatureView.getLine().start, binding.temperatureView.getLine().end)
                }
            }

            3-> {
                // 矩
                binding.temperatureView.getRectangle()?.let {
                    val rectSelect = RectF(
                        binding.temperatureView.getRectangle().left.toFloat(),
                        binding.temperatureView.getRectangle().top.toFloat(),
                        binding.temperatureView.getRectangle().right.toFloat(),
                        binding.temperatureView.getRectangle().bottom.toFloat()
                    )
                    // RectF.contains(RectF) is true only when the whole rectangle lies inside the
                    // bounds. A rectangle crossing an edge therefore reports null.
                    if (rect.contains(rectSelect)){
                        selectPosition = SelectPositionBean(3,Point(binding.temperatureView.getRectangle().left,binding.temperatureView.getRectangle().top), Point(binding.temperatureView.getRectangle().right,binding.temperatureView.getRectangle().bottom))
                    }
                }
            }
        }
        // Results are delivered only when the host is M256MonitorCapture1Activity; any other host
        // gets nothing.
        if (requireActivity() is M256MonitorCapture1Activity){
            (requireActivity() as M256MonitorCapture1Activity).select(selectPosition)
        }
    }

    private fun initUSBMonitorManager() {
        USBMonitorManager.getInstance().init()
        // Only onConnect and onDetach act. A connection starts the preview with that device's
        // control block, and a detach finishes the host activity.
        mOnUSBConnectListener = object : OnUSBConnectListener {
            override fun onAttach(device: UsbDevice) {}
            override fun onGranted(usbDevice: UsbDevice, granted: Boolean) {}
            override fun onConnect(device: UsbDevice, ctrlBlock: USBMonitor.UsbControlBlock, createNew: Boolean) {
                this@M256ThermalFragment.ctrlBlock = ctrlBlock
                lifecycleScope.launch {
                    DeviceControlManager.getInstance().handleStartPreview(ctrlBlock)
                }
            }

            override fun onDisconnect(device: UsbDevice, ctrlBlock: USBMonitor.UsbControlBlock) {
            }

            override fun onDetach(device: UsbDevice) {
                requireActivity().finish()
            }

            override fun onCancel(device: UsbDevice) {}
            override fun onCompleteInit() {

            }
        }
        // Registered under the class name. closeFragment and onDestroyView remove it with the same
        // key.
        USBMonitorManager.getInstance().addOnUSBConnectListener(M256ThermalFragment::class.java.name, mOnUSBConnectListener)
    }

    private fun initPreviewManager() {
        // Reads the config synchronously here as well, so tempCorrectByTs has one before the
        // coroutine read completes. isConfigWait still keeps correction off until then.
        config = EnvironRepository.readConfig(false)
        CameraPreviewManager.getInstance().init(binding.cameraView, mLiteHandler)
        CameraPreviewManager.getInstance().setImageRotate(RotateDegree.DEGREE_270)
        // Called for each frame. If temperatureData is null, the previous frame's bytes in
        // temperatureBytes are rotated and shown again.
        CameraPreviewManager.getInstance().setOnTempDataChangeCallback { temperatureData ->
            if (temperatureData != null) {
                System.arraycopy(temperatureData, 0, temperatureBytes, 0, temperatureBytes.size)

            }
            // rotateAngle picks the transform into dstTempBytes. 180 is a plain copy, and a value
            // outside 0, 90, 180 and 270 leaves dstTempBytes unchanged.
            when (rotateAngle) {
                0 -> LibIRProcess.rotate180(temperatureBytes, imageRes, IRPROCSRCFMTType.IRPROC_SRC_FMT_Y14, dstTempBytes)
                90 -> LibIRProcess.rotateRight90(temperatureBytes, imageRes, IRPROCSRCFMTType.IRPROC_SRC_FMT_Y14, dstTempBytes)
                180 -> System.arraycopy(temperatureBytes, 0, dstTempBytes, 0, dstTempBytes.size)
                270 -> LibIRProcess.rotateLeft90(temperatureBytes, imageRes, IRPROCSRCFMTType.IRPROC_SRC_FMT_Y14, dstTempBytes)
                else -> {}
            }
            binding.temperatureView.setTemperature(dstTempBytes)
        }
        binding.temperatureView.setMonitor(true)
        binding.temperatureView.start()
    }

    private fun initCameraSize() {
        binding.temperatureView.setSyncimage(syncimage)
        binding.temperatureView.setTemperature(dstTempBytes)
        //图像显示模式，true - usb_ir  ,false - inf_temp
        binding.temperatureView.setUseIRISP(false)
        // Posted so that the view has been measured and width is not zero.
        binding.temperatureView.post {
            lifecycleScope.launch {
                val cameraLayoutParams = binding.temperatureView.layoutParams
                val width = binding.temperatureView.width
                //画面宽高比
                val height: Int = width * mPreviewWidth / mPreviewHeight
                // Height = width * 256 / 192, multiplied before the integer division. For example,
                // a width of 1080 gives 1440.
                cameraLayoutParams.height = height
                binding.temperatureView.layoutParams = cameraLayoutParams
            }
        }
    }

    /**
     * Resets the view and then clears what it shows.
     */
    fun restTempView(){
        binding.temperatureView.restView()
        binding.temperatureView.clear()
    }

    fun getTemperatureView(): TemperatureView {
        return binding.temperatureView
    }

    fun addTempLine(selectBean: SelectPositionBean) {
        binding.temperatureView.visibility = View.VISIBLE
        // Disables touch so the drawn selection is display-only until an action event turns
        // editing back on.
        binding.temperatureView.isEnabled = false
        when (selectBean.type){
            1->{
                //点
                binding.temperatureView.addScalePoint(selectBean.startPosition)
                binding.temperatureView.setTemperatureRegionMode(0)
            }
            2->{
                //线
                binding.temperatureView.addScaleLine(Line(selectBean.startPosition, selectBean.endPosition))
                binding.temperatureView.setTemperatureRegionMode(1)
            }
            // The rectangle case needs both startPosition and endPosition; the !! throws if either
            // is null.
            3->{
                //矩
                binding.temperatureView.addScaleRectangle(Rect(selectBean.startPosition!!.x,selectBean.startPosition!!.y,
                    selectBean.endPosition!!.x, selectBean.endPosition!!.y))
                binding.temperatureView.setTemperatureRegionMode(2)
            }
        }
        // Draws the shape added above in the region mode just set.
        binding.temperatureView.drawLine()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // isPause means preview is resumed only after a pause, not on the first resume, when USB
        // connection starts the preview instead.
        if (isPause) {
            DeviceControlManager.getInstance().handleResumeDualPreview()
            isPause = false
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Preview is paused and the keep-screen-on flag is cleared in step with onResume.
        isPause = true
        DeviceControlManager.getInstance().handlePauseDualPreview()
    }


    fun closeFragment() {
        // Tears down in this order: pause and stop preview, unregister and remove the USB
        // listener, destroy the monitor, release device control, release the preview source. Any
        // exception is logged and the rest is skipped.
        try {
            DeviceControlManager.getInstance().handlePauseDualPreview()
            DeviceControlManager.getInstance().handleStopPreview()

            USBMonitorManager.getInstance().unregisterMonitor()
            // Clearing mOnUSBConnectListener here is what makes onDestroyView skip its own
            // teardown after this method has run.
            if (mOnUSBConnectListener != null) {
                USBMonitorManager.getInstance()
                    .removeOnUSBConnectListener(M256ThermalFragment::class.java.name)
                mOnUSBConnectListener = null
            }
            USBMonitorManager.getInstance().destroyMonitor()
            DeviceControlManager.getInstance().release()
            CameraPreviewManager.getInstance().releaseSource()
        } catch (e: Exception) {
            XLog.e(":lite销毁异常--" + e.message)
        }
    }

    override fun onDestroyView() {
        // Stops the temperature view while the binding is still usable, before
        // super.onDestroyView.
        binding.temperatureView.stop()
        super.onDestroyView()

        try {
            // Runs only when closeFragment has not already cleared the listener, so teardown does
            // not run twice.
            if (mOnUSBConnectListener != null) {
                DeviceControlManager.getInstance().handleStopPreview()
                USBMonitorManager.getInstance().unregisterMonitor()
                USBMonitorManager.getInstance().removeOnUSBConnectListener(M256ThermalFragment::class.java.name)
                mOnUSBConnectListener = null
                USBMonitorManager.getInstance().destroyMonitor()
                DeviceControlManager.getInstance().release()
                CameraPreviewManager.getInstance().releaseSource()
            }
        } catch (e: Exception) {
            XLog.e(":lite销毁异常--" + e.message)
        }
    }

    /**
     * Time of the last gain read. Zero makes the first correcting call read at once, and later
     * calls read again only after more than 5000 ms.
     */
    var basicGainGetTime: Long = 0
    /**
     * One-element out-array filled by basicGainGet. A value of 0 selects low gain for the
     * correction, and anything else selects high gain.
     */
    val basicGainGetValue = IntArray(1)

    override fun tempCorrectByTs(temp: Float?): Float {

        // Any failure, including a null temp hitting !!, falls back to temp, or to 0f when temp is
        // null.
        try {//异常取返回值
            if (config == null) {
                config = EnvironRepository.readConfig(false)
            }
            // Correction applies only when the config has loaded and differs from a default
            // EnvironBean in radiation, environment or distance. Otherwise the raw value is
            // returned.
            return if (isConfigWait) {
                temp!!
            } else {
                val bean = EnvironBean()
                if (config!!.radiation != bean.radiation || config!!.environment != bean.environment || config!!.distance != bean.distance) {
                    // Throttles the device gain query to at most once every five seconds. A failed
                    // query is logged and the previous gain value is kept.
                    if (System.currentTimeMillis() - basicGainGetTime > 5 * 1000) {
                        try {
                            DeviceIrcmdControlManager.getInstance().ircmdEngine?.basicGainGet(basicGainGetValue)
                        } catch (e: Exception) {
                            XLog.e("增益获取失败")
                        }
                        basicGainGetTime = System.currentTimeMillis()
                    }
                    val temperature = FloatArray(6)
                    temperature[0] = temp!!
                    temperature[1] = config!!.radiation
                    temperature[2] = config!!.environment
                    temperature[3] = config!!.environment
                    temperature[4] = config!!.distance
                    temperature[5] = 0.8f
                    // Without both tau tables on the application instance, the raw temp is
                    // returned uncorrected.
                    if (BaseApplication.instance.tau_data_H == null || BaseApplication.instance.tau_data_L == null) {
                        temp
                    } else LibIRTempAC020.temperatureCorrection(temperature[0],
                        BaseApplication.instance.tau_data_H,
                        BaseApplication.instance.tau_data_L,
                        temperature[1],
                        temperature[2],
                        temperature[3],
                        temperature[4],
                        temperature[5],
                        if (basicGainGetValue[0] == 0) GainStatus.LOW_GAIN else GainStatus.HIGH_GAIN)
                } else {
                    temp!!
                }
            }
        } catch (e: java.lang.Exception) {
            return temp ?: 0f
        } catch (e: Throwable) {
            return temp ?: 0f
        }
    }

    //拍图拿到画面
    fun getBitmap(): Bitmap {
        // Scales the preview manager's bitmap to cameraView's current size. If the view has not
        // been laid out and has zero width or height, createScaledBitmap throws.
        return Bitmap.createScaledBitmap(
            CameraPreviewManager.getInstance()
                .scaledBitmap(),
            binding.cameraView.width,
            binding.cameraView.height,
            true
        )
    }

    override fun getDeltaNucAndVTemp(): Float {
        TempCompensation.getInstance().getDeltaNucAndVTemp()
        return 0f
    }

    override fun compensateTemp(temp: Float): Float {
        // Passes the value through to the shared TempCompensation instance unchanged.
        return TempCompensation.getInstance().compensateTemp(temp)
    }
}

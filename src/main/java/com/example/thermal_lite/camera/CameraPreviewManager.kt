/*
 * Shows the USB 256x192 camera: every FRAME_MS while previewing it reads a Y14 frame, draws it in
 * grey turned by the image rotation into the camera view, and hands it to the temperature data
 * callback. It tells its handler 1002 when the preview starts and 1003 when there is no camera
 * handle.
 */
package com.example.thermal_lite.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.dorritro.lib.ac020.view.Ac020IrSurfaceView
import com.energy.ac020library.IrcmdEngine
import com.example.thermal_lite.bean.RotateDegree

class CameraPreviewManager private constructor() {
    private var cameraView: ImageView? = null
    private var statusHandler: Handler? = null
    private var rotate = RotateDegree.DEGREE_0
    private var tempDataCallback: ((ByteArray?) -> Unit)? = null
    private var engine: IrcmdEngine? = null
    private val frameHandler = Handler(Looper.getMainLooper())
    private val frame = ByteArray(IrcmdEngine.WIDTH * IrcmdEngine.HEIGHT * 2)
    private val image = Bitmap.createBitmap(IrcmdEngine.WIDTH, IrcmdEngine.HEIGHT, Bitmap.Config.ARGB_8888)
    private var shown: Bitmap = image
    private val frameTask = object : Runnable {
        override fun run() {
            val engine = engine ?: return
            engine.readFrame(frame)
            Ac020IrSurfaceView.drawY14(frame, image)
            shown = Bitmap.createBitmap(image, 0, 0, image.width, image.height,
                Matrix().apply { postRotate(rotate.degree.toFloat()) }, false)
            cameraView?.setImageBitmap(shown)
            tempDataCallback?.invoke(frame)
            frameHandler.postDelayed(this, FRAME_MS)
        }
    }

    fun init(cameraView: ImageView, handler: Handler) {
        this.cameraView = cameraView
        statusHandler = handler
    }

    fun setImageRotate(rotate: RotateDegree) {
        this.rotate = rotate
    }

    fun setOnTempDataChangeCallback(callback: (ByteArray?) -> Unit) {
        tempDataCallback = callback
    }

    fun startPreview(engine: IrcmdEngine?) {
        this.engine = engine
        if (engine == null) {
            statusHandler?.sendEmptyMessage(1003)
            return
        }
        statusHandler?.sendEmptyMessage(1002)
        resumePreview()
    }

    fun pausePreview() {
        frameHandler.removeCallbacks(frameTask)
    }

    fun resumePreview() {
        frameHandler.removeCallbacks(frameTask)
        frameHandler.post(frameTask)
    }

    fun stopPreview() {
        pausePreview()
        engine = null
    }

    /** The last frame as shown. */
    fun scaledBitmap(): Bitmap = shown

    fun releaseSource() {
        stopPreview()
        cameraView = null
        statusHandler = null
        tempDataCallback = null
    }

    companion object {
        private const val FRAME_MS = 200L
        private val INSTANCE = CameraPreviewManager()

        fun getInstance() = INSTANCE
    }
}

/* Shows the grey (Y) plane of each HIK NV21 frame. */
package com.dorritro.libhik.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import com.hik.sdk.HikCamera

class HikSurfaceView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    /**
     * The bitmap and the pixel buffer are made once and reused for every frame.
     */
    private val bitmap = Bitmap.createBitmap(HikCamera.WIDTH, HikCamera.HEIGHT, Bitmap.Config.ARGB_8888)
    private val pixels = IntArray(HikCamera.WIDTH * HikCamera.HEIGHT)

    init {
        scaleType = ScaleType.FIT_XY
    }

    /**
     * temps is not read; only the first WIDTH*HEIGHT bytes of yuv, the Y plane of NV21, are used,
     * so yuv must be at least that long.
     */
    fun refresh(yuv: ByteArray, temps: FloatArray) {
        for (i in pixels.indices) {
            // Masking with 0xff turns the signed byte into 0 to 255; for example, byte -1 gives
            // 255, which is white.
            val grey = yuv[i].toInt() and 0xff
            pixels[i] = Color.rgb(grey, grey, grey)
        }
        bitmap.setPixels(pixels, 0, HikCamera.WIDTH, 0, 0, HikCamera.WIDTH, HikCamera.HEIGHT)
        setImageBitmap(bitmap)
    }
}

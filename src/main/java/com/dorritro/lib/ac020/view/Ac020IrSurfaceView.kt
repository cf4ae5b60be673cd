/* Shows each AC020 Y14 frame in grey, from the frame's coldest to its hottest pixel. */
package com.dorritro.lib.ac020.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import com.energy.ac020library.IrcmdEngine

class Ac020IrSurfaceView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    private val bitmap = Bitmap.createBitmap(IrcmdEngine.WIDTH, IrcmdEngine.HEIGHT, Bitmap.Config.ARGB_8888)

    init {
        scaleType = ScaleType.FIT_XY
    }

    fun refresh(frame: ByteArray) {
        drawY14(frame, bitmap)
        setImageBitmap(bitmap)
        invalidate()
    }

    companion object {
        /** Draws a Y14 frame (two bytes a pixel, little-endian) of the bitmap's size into it. */
        fun drawY14(frame: ByteArray, bitmap: Bitmap) {
            val raw = IntArray(bitmap.width * bitmap.height) {
                (frame[2 * it].toInt() and 0xff) or ((frame[2 * it + 1].toInt() and 0xff) shl 8)
            }
            val min = raw.minOrNull() ?: 0
            val range = (raw.maxOrNull() ?: 0) - min
            val pixels = IntArray(raw.size) {
                val grey = if (range == 0) 128 else (raw[it] - min) * 255 / range
                Color.rgb(grey, grey, grey)
            }
            bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        }
    }
}

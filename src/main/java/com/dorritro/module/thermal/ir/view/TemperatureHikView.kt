/*
 * The region overlay of the HIK screen: refreshTemp takes a frame's temperatures (row by row, of
 * TEMP_WIDTH x TEMP_HEIGHT stretched over the view) and shows the highest at each shape, also as
 * the view's content description.
 */
package com.dorritro.module.thermal.ir.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import java.util.Locale

class TemperatureHikView(context: Context, attrs: AttributeSet?) : TemperatureBaseView(context, attrs) {
    private var texts: List<Pair<Rect, String>> = emptyList()

    fun refreshTemp(temps: FloatArray) {
        if (width == 0 || height == 0 || temps.size < TEMP_WIDTH * TEMP_HEIGHT) return
        val shapes = points.map { Rect(it.x, it.y, it.x, it.y) } +
            (if (line.size == 2) listOf(lineBox()) else emptyList()) + rects
        texts = shapes.map { it to String.format(Locale.US, "%.1f°C", highest(temps, it)) }
        contentDescription = texts.joinToString(" ") { it.second }.ifEmpty { null }
        invalidate()
    }

    private fun lineBox() = Rect(
        minOf(line[0].x, line[1].x), minOf(line[0].y, line[1].y),
        maxOf(line[0].x, line[1].x), maxOf(line[0].y, line[1].y)
    )

    /** Highest temperature in the view box; a line takes its bounding box. */
    private fun highest(temps: FloatArray, box: Rect): Float {
        val left = (box.left * TEMP_WIDTH / width).coerceIn(0, TEMP_WIDTH - 1)
        val right = (box.right * TEMP_WIDTH / width).coerceIn(0, TEMP_WIDTH - 1)
        val top = (box.top * TEMP_HEIGHT / height).coerceIn(0, TEMP_HEIGHT - 1)
        val bottom = (box.bottom * TEMP_HEIGHT / height).coerceIn(0, TEMP_HEIGHT - 1)
        var max = -Float.MAX_VALUE
        for (y in top..bottom) for (x in left..right) max = maxOf(max, temps[y * TEMP_WIDTH + x])
        return max
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        texts.forEach { (box, text) -> canvas.drawText(text, box.right.toFloat(), box.bottom.toFloat(), paint) }
    }

    companion object {
        const val TEMP_WIDTH = 256
        const val TEMP_HEIGHT = 192
    }
}

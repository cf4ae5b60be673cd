/*
 * Countdown text: downSecond(seconds, showMinute) counts down once a second, giving the seconds
 * left to the time listener each second and calling the finish listener at 0; cancel stops it.
 */
package com.dorritro.module.thermal.ir.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.TextView
import java.util.Locale

/**
 * The countdown lives in left and is changed only by downSecond and by each tick, so a new
 * countdown always starts from the value passed in.
 */
class TimeDownView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    /**
     * Ticks are posted to the main looper, so the text and both listeners are updated on the UI
     * thread.
     */
    private val ticker = Handler(Looper.getMainLooper())
    private var left = 0
    private var showMinute = false
    private var onTimeListener: ((Int) -> Unit)? = null
    private var onFinishListener: (() -> Unit)? = null
    /**
     * For downSecond(3) the view shows 3s at once, then 2s, 1s and 0s a second apart, giving 2, 1
     * and 0 to the time listener and calling the finish listener right after 0.
     */
    private val tick = object : Runnable {
        override fun run() {
            left--
            show()
            onTimeListener?.invoke(left)
            // Only a positive count posts the next tick, so the chain ends by itself after the
            // finish listener.
            if (left > 0) ticker.postDelayed(this, 1000) else onFinishListener?.invoke()
        }
    }

    fun setOnTimeListener(listener: (Int) -> Unit) {
        onTimeListener = listener
    }

    fun setOnFinishListener(listener: () -> Unit) {
        onFinishListener = listener
    }

    fun downSecond(seconds: Int, showMinute: Boolean) {
        // Removing any pending tick first keeps a restarted countdown from running two chains that
        // would each take a second off per second.
        cancel()
        left = seconds
        this.showMinute = showMinute
        show()
        // The first decrement comes one second later, and the starting value reaches the screen
        // but never the time listener.
        ticker.postDelayed(tick, 1000)
    }

    fun cancel() {
        ticker.removeCallbacks(tick)
    }

    private fun show() {
        // With minutes, 75 seconds shows as 01:15; without them, as 75s.
        text = if (showMinute) String.format(Locale.US, "%02d:%02d", left / 60, left % 60) else "${left}s"
    }
}

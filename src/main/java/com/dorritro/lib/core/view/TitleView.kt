/* Title bar whose left "back" item takes a click listener. */
package com.dorritro.lib.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorritro.lib.core.R

class TitleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * The padding is in pixels, not dp, so the item's size changes with screen density.
     */
    private val leftView = TextView(context).apply {
        setText(R.string.app_back)
        setPadding(32, 24, 32, 24)
    }

    init {
        // This runs after the property initializer above, so leftView is already built; it is the
        // only child this class adds.
        addView(leftView)
    }

    /**
     * A new listener replaces any earlier one.
     */
    fun setLeftClickListener(listener: View.OnClickListener) {
        leftView.setOnClickListener(listener)
    }
}

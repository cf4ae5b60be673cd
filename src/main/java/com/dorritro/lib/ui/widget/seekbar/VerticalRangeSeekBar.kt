/* Vertical range bar of the pseudocolor scale; nothing here sets its range. */
package com.dorritro.lib.ui.widget.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

class VerticalRangeSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs)

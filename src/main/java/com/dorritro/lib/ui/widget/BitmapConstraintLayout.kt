/* Constraint layout behind the pseudocolor bar. */
package com.dorritro.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class BitmapConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)

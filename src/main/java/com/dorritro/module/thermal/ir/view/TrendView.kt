/* Temperature trend chart of the thermal screen; nothing here feeds it values. */
package com.dorritro.module.thermal.ir.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class TrendView(context: Context, attrs: AttributeSet?) : View(context, attrs)

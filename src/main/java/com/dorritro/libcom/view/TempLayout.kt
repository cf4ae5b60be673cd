/* Holder of the temperature labels on the thermal screen. */
package com.dorritro.libcom.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TempLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

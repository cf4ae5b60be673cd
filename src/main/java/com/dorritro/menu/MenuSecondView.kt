/* Second-level menu of the thermal screen; nothing here fills it. */
package com.dorritro.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MenuSecondView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

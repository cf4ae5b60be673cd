/* Title bar of the main thermal screen; nothing here lays items into it. */
package com.dorritro.lib.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MainTitleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

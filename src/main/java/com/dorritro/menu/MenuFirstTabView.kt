/* First-level menu tabs of the thermal screen; nothing here fills them. */
package com.dorritro.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MenuFirstTabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

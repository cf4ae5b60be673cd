/* Overlay of the manual dual-light correction that the user moves; nothing here moves it. */
package com.dorritro.tc01max.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MoveView(context: Context, attrs: AttributeSet?) : View(context, attrs)

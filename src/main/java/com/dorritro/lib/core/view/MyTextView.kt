/* The core library's text view. */
package com.dorritro.lib.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class MyTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)

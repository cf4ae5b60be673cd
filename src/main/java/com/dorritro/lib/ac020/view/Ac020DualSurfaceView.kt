/* Shows the AC020's blend of the thermal and the visible image; nothing here feeds it frames. */
package com.dorritro.lib.ac020.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class Ac020DualSurfaceView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)

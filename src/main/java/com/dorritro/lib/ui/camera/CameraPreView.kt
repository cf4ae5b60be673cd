/* Preview of the phone's own camera on the thermal screen; nothing here starts that camera. */
package com.dorritro.lib.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraPreView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

/*
 * The start command (see README): opens -Dscreen (correct4, tc02c, m256, manual2, thermal) under
 * Robolectric with a stand-in camera attached, runs it a few seconds and prints what it shows.
 */
package com.dorritro

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorritro.hik.activity.TC02CDuoMonitorCapture1Activity
import com.dorritro.tc01max.activity.TC01MaxCorrect4Activity
import com.dorritro.tc01max.databinding.ActivityTc01MaxManual2Binding
import com.dorritro.tc01max.databinding.ActivityTc01MaxThermalBinding
import com.energy.ac020library.IrcmdEngine
import com.example.thermal_lite.activity.M256MonitorCapture1Activity
import com.hik.sdk.HikCamera
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // Kept as a lambda so that correct4 and m256 attach the camera only when they are the
        // chosen screen, and always before their activity is set up.
        val ac020 = { UsbCameras.attach(IrcmdEngine.VENDOR_ID, IrcmdEngine.PRODUCT_ID) }
        // The screen comes from the -Dscreen system property and defaults to correct4; any other
        // value matches no branch, so the test prints nothing.
        when (val screen = System.getProperty("screen", "correct4")) {
            "correct4" -> show(ac020().let { Robolectric.setupActivity(TC01MaxCorrect4Activity::class.java) }, 4000)
            "tc02c" -> {
                // The tc02c screen needs the other camera's vendor and product ids attached before
                // its activity is set up.
                UsbCameras.attach(HikCamera.VENDOR_ID, HikCamera.PRODUCT_ID)
                val activity = Robolectric.setupActivity(TC02CDuoMonitorCapture1Activity::class.java)
                show(activity, 2000)
                // Picks the rectangle tool and drags across the temperature view, then gives the
                // screen a second to react before start is clicked.
                select(activity.binding.btnSelect, activity.binding.temperatureView)
                show(activity, 1000)
                activity.binding.btnStart.performClick()
                // nextStartedActivity is the intent that the start click asked Robolectric to
                // launch, so the line shows which screen follows and what selection it is handed.
                val next = shadowOf(activity).nextStartedActivity
                println("start opens ${next.component?.shortClassName} with select=${next.extras?.get("select")}")
            }
            "m256" -> {
                ac020()
                val activity = Robolectric.setupActivity(M256MonitorCapture1Activity::class.java)
                show(activity, 2500)
                // This screen is not reached through a binding here, so its button and temperature
                // view are looked up by their thermal_lite ids.
                select(activity.requireViewById(com.example.thermal_lite.R.id.btn_select), activity.requireViewById(com.example.thermal_lite.R.id.temperature_view))
                show(activity, 1500)
                // Prints what the host activity holds for the drawn selection after the fragment
                // has had 1.5 s to report it.
                println("host's select got ${activity.selectBean}")
            }
            "manual2", "thermal" -> {
                // These two layouts are shown inside a plain Activity only to print the views
                // their bindings inflate.
                val activity = Robolectric.setupActivity(Activity::class.java)
                val binding = if (screen == "manual2") ActivityTc01MaxManual2Binding.inflate(activity.layoutInflater)
                else ActivityTc01MaxThermalBinding.inflate(activity.layoutInflater)
                activity.setContentView(binding.root)
                show(activity, 100)
                // Only the manual2 binding has hasTakePhoto, and the second show runs the looper
                // again so any rebind the setter posted has run before the tree is printed.
                if (binding is ActivityTc01MaxManual2Binding) {
                    binding.setHasTakePhoto(true)
                    println("-- hasTakePhoto = true")
                    show(activity, 100)
                }
            }
        }
    }

    /** Chooses rectangle in the select dialog and drags one across the middle of the view. */
    private fun select(button: View, view: View) {
        button.performClick()
        // Item 2 of the list is the rectangle, and it is clicked on the latest dialog, the one the
        // button just opened.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(2)
        println("select -> rectangle, dragged from (${view.width / 4}, ${view.height / 4}) to (${view.width / 2}, ${view.height / 2})")
        // Down at a quarter and up at half of the view's size, 10 ms apart and with no move
        // between. On a 400x300 view that drags from (100, 75) to (200, 150).
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.width / 4f, view.height / 4f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
    }

    /**
     * Runs the camera and looper for the given time first, then prints the whole content tree and,
     * if an AlertDialog is showing, its title, message, list items and button labels.
     */
    private fun show(activity: Activity, millis: Long) {
        UsbCameras.runFor(millis)
        println("== ${activity.javaClass.simpleName} after ${millis / 1000.0} s")
        print(activity.requireViewById(android.R.id.content), "")
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog is AlertDialog && dialog.isShowing) {
            // getButton gives null for a button the dialog lacks, and empty labels are dropped, so
            // only buttons that show text are listed.
            val buttons = listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).mapNotNull { dialog.getButton(it)?.text?.takeIf { t -> t.isNotEmpty() } }
            println("dialog: ${shadowOf(dialog).title ?: ""} ${shadowOf(dialog).message ?: ""} ${shadowOf(dialog).items?.toList() ?: ""} $buttons")
        }
    }

    private fun print(view: View, indent: String) {
        // Only positive ids are turned into resource entry names such as #btn_select; a view with
        // no id gets no name.
        val id = if (view.id > 0) "#" + view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val image = ((view as? ImageView)?.drawable as? BitmapDrawable)?.bitmap?.let { " frame ${it.width}x${it.height}" } ?: ""
        val hidden = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("$indent${view.javaClass.simpleName}$id$text$image${view.contentDescription?.let { " shows $it" } ?: ""}$hidden")
        // Children of a hidden group are not printed, so a hidden subtree shows as one line marked
        // (hidden); each level indents by two more spaces.
        if (view is ViewGroup && view.visibility == View.VISIBLE) repeat(view.childCount) { print(view.getChildAt(it), "$indent  ") }
    }
}

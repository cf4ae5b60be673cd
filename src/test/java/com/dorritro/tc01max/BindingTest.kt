/*
 * Checks the generated data bindings of the tc01max module under Robolectric, with one inflater
 * taken from a plain set-up Activity. One test sets hasTakePhoto both ways on the manual2 binding
 * and compares the tip text and which views show. Another collects the thermal binding's public
 * View fields by reflection. A third drives the module's DataBinderMapperImpl directly with each
 * layout, a mismatched root tag, and tag, BR and dependency lookups.
 */
package com.dorritro.tc01max

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.dorritro.tc01max.databinding.ActivityTc01MaxCorrect3BindingImpl
import com.dorritro.tc01max.databinding.ActivityTc01MaxCorrect4BindingImpl
import com.dorritro.tc01max.databinding.ActivityTc01MaxManual2Binding
import com.dorritro.tc01max.databinding.ActivityTc01MaxManual2BindingImpl
import com.dorritro.tc01max.databinding.ActivityTc01MaxMonitorCapture1BindingImpl
import com.dorritro.tc01max.databinding.ActivityTc01MaxMonitorCapture2BindingImpl
import com.dorritro.tc01max.databinding.ActivityTc01MaxThermalBinding
import com.dorritro.tc01max.databinding.ActivityTc01MaxThermalBindingImpl
import com.dorritro.tc01max.databinding.FragmentTc01MaxThermalBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val inflater = LayoutInflater.from(Robolectric.setupActivity(Activity::class.java))

    @Test
    fun manual2SwitchesTipsAndViewsWithHasTakePhoto() {
        val binding = ActivityTc01MaxManual2Binding.inflate(inflater)
        for (hasTakePhoto in listOf(false, true)) {
            binding.setHasTakePhoto(hasTakePhoto)
            // executePendingBindings applies the new value at once instead of waiting for a rebind
            // posted on the main looper, so the views can be checked straight away.
            binding.executePendingBindings()
            val tips = if (hasTakePhoto) R.string.dual_light_correction_tips_3 else R.string.dual_light_correction_tips_2
            assertEquals(inflater.context.getString(tips), binding.tvTips.text.toString())
            // true shows llSeekBar and tvConfirm and sets ivTips and tvPhoto to GONE; false gives
            // the reverse.
            val (shown, hidden) = if (hasTakePhoto) View.VISIBLE to View.GONE else View.GONE to View.VISIBLE
            assertEquals(shown, binding.llSeekBar.visibility)
            assertEquals(shown, binding.tvConfirm.visibility)
            assertEquals(hidden, binding.ivTips.visibility)
            assertEquals(hidden, binding.tvPhoto.visibility)
        }
    }

    @Test
    fun thermalGivesAll24Views() {
        val binding = ActivityTc01MaxThermalBinding.inflate(inflater)
        // getFields returns every public field, inherited ones included, and only those of View
        // type are kept.
        val views = ActivityTc01MaxThermalBinding::class.java.fields
            .filter { View::class.java.isAssignableFrom(it.type) }
            .map { it.get(binding) as View? }
        assertEquals(24, views.size)
        // 24 fields and 24 distinct non-null views means each field holds its own view and none is
        // left unbound.
        assertEquals(24, views.filterNotNull().toSet().size)
        assertEquals(binding.root, binding.clRoot)
    }

    @Test
    fun mapperBuildsEachLayoutsImplAndAnswersLookups() {
        val mapper = DataBinderMapperImpl()
        val layouts = mapOf(
            R.layout.activity_tc01_max_correct3 to ActivityTc01MaxCorrect3BindingImpl::class.java,
            R.layout.activity_tc01_max_correct4 to ActivityTc01MaxCorrect4BindingImpl::class.java,
            R.layout.activity_tc01_max_manual2 to ActivityTc01MaxManual2BindingImpl::class.java,
            R.layout.activity_tc01_max_monitor_capture1 to ActivityTc01MaxMonitorCapture1BindingImpl::class.java,
            R.layout.activity_tc01_max_monitor_capture2 to ActivityTc01MaxMonitorCapture2BindingImpl::class.java,
            R.layout.activity_tc01_max_thermal to ActivityTc01MaxThermalBindingImpl::class.java,
            R.layout.fragment_tc01_max_thermal to FragmentTc01MaxThermalBindingImpl::class.java,
        )
        layouts.forEach { (layout, impl) ->
            assertTrue(impl.isInstance(mapper.getDataBinder(null, inflater.inflate(layout, null), layout)))
        }
        // The correct4 root is retagged as correct3. Asked for correct4, the mapper sees a tag
        // that does not match and throws IllegalArgumentException.
        val wrongTag = inflater.inflate(R.layout.activity_tc01_max_correct4, null).apply { tag = "layout/activity_tc01_max_correct3_0" }
        assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, wrongTag, R.layout.activity_tc01_max_correct4)
        }
        // Tags have the form layout/<name>_0. An unknown tag gives 0, not an exception.
        assertEquals(R.layout.activity_tc01_max_thermal, mapper.getLayoutId("layout/activity_tc01_max_thermal_0"))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals("hasTakePhoto", mapper.convertBrIdToString(BR.hasTakePhoto))
        assertEquals("viewModel", mapper.convertBrIdToString(BR.viewModel))
        // 11 is the number of other mappers this module's mapper names as dependencies.
        assertEquals(11, mapper.collectDependencies().size)
    }
}

/*
 * Maps this module's seven data-bound layouts to their generated binding classes. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching Impl is built. getLayoutId runs the reverse path from tag text to resource id,
 * convertBrIdToString turns a property id into its name, and collectDependencies lists the library
 * mappers that handle layouts this one does not know. All tables are static, filled once in class
 * initialisers and afterwards only read.
 */
package com.dorritro.tc01max;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritro.tc01max.databinding.ActivityTc01MaxCorrect3BindingImpl;
import com.dorritro.tc01max.databinding.ActivityTc01MaxCorrect4BindingImpl;
import com.dorritro.tc01max.databinding.ActivityTc01MaxManual2BindingImpl;
import com.dorritro.tc01max.databinding.ActivityTc01MaxMonitorCapture1BindingImpl;
import com.dorritro.tc01max.databinding.ActivityTc01MaxMonitorCapture2BindingImpl;
import com.dorritro.tc01max.databinding.ActivityTc01MaxThermalBindingImpl;
import com.dorritro.tc01max.databinding.FragmentTc01MaxThermalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYTC01MAXCORRECT3 = 1;

  private static final int LAYOUT_ACTIVITYTC01MAXCORRECT4 = 2;

  private static final int LAYOUT_ACTIVITYTC01MAXMANUAL2 = 3;

  private static final int LAYOUT_ACTIVITYTC01MAXMONITORCAPTURE1 = 4;

  private static final int LAYOUT_ACTIVITYTC01MAXMONITORCAPTURE2 = 5;

  private static final int LAYOUT_ACTIVITYTC01MAXTHERMAL = 6;

  private static final int LAYOUT_FRAGMENTTC01MAXTHERMAL = 7;

  /**
   * Keyed by generated R.layout resource id; the capacity of 7 matches the seven puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tc01_max_correct3, LAYOUT_ACTIVITYTC01MAXCORRECT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tc01_max_correct4, LAYOUT_ACTIVITYTC01MAXCORRECT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tc01_max_manual2, LAYOUT_ACTIVITYTC01MAXMANUAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tc01_max_monitor_capture1, LAYOUT_ACTIVITYTC01MAXMONITORCAPTURE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tc01_max_monitor_capture2, LAYOUT_ACTIVITYTC01MAXMONITORCAPTURE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tc01_max_thermal, LAYOUT_ACTIVITYTC01MAXTHERMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tc01_max_thermal, LAYOUT_FRAGMENTTC01MAXTHERMAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_tc01_max_manual2 yields 3 and reaches the third case, while an id
    // from another module yields 0, skips the block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of an inflated data-bound layout carries a tag naming its layout; without it the
      // view cannot be matched to a variant, so a missing tag is an error rather than a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTC01MAXCORRECT3: {
          // Each layout accepts exactly one tag text, the layout name with an _0 suffix; any other
          // tag throws IllegalArgumentException with the received tag in the message.
          if ("layout/activity_tc01_max_correct3_0".equals(tag)) {
            return new ActivityTc01MaxCorrect3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tc01_max_correct3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTC01MAXCORRECT4: {
          if ("layout/activity_tc01_max_correct4_0".equals(tag)) {
            return new ActivityTc01MaxCorrect4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tc01_max_correct4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTC01MAXMANUAL2: {
          if ("layout/activity_tc01_max_manual2_0".equals(tag)) {
            return new ActivityTc01MaxManual2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tc01_max_manual2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTC01MAXMONITORCAPTURE1: {
          if ("layout/activity_tc01_max_monitor_capture1_0".equals(tag)) {
            return new ActivityTc01MaxMonitorCapture1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tc01_max_monitor_capture1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTC01MAXMONITORCAPTURE2: {
          if ("layout/activity_tc01_max_monitor_capture2_0".equals(tag)) {
            return new ActivityTc01MaxMonitorCapture2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tc01_max_monitor_capture2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTC01MAXTHERMAL: {
          if ("layout/activity_tc01_max_thermal_0".equals(tag)) {
            return new ActivityTc01MaxThermalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tc01_max_thermal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTC01MAXTHERMAL: {
          if ("layout/fragment_tc01_max_thermal_0".equals(tag)) {
            return new FragmentTc01MaxThermalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tc01_max_thermal is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout, which leaves the caller free to try
    // another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked and a missing tag throws; every
      // other path ends with null, since no case builds a binding here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The boxed result is null for a tag not in the table; testing it before unboxing avoids a
    // NullPointerException and yields 0 instead. Example: "layout/activity_tc01_max_thermal_0"
    // gives R.layout.activity_tc01_max_thermal.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in InnerBrLookup, and that null is passed
    // straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of mappers added, and each call creates fresh
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.energy.commonlibrary.DataBinderMapperImpl());
    result.add(new com.energy.irutilslibrary.DataBinderMapperImpl());
    result.add(new com.dorritro.framework.DataBinderMapperImpl());
    result.add(new com.dorritro.lib.core.DataBinderMapperImpl());
    result.add(new com.dorritro.lib.ui.DataBinderMapperImpl());
    result.add(new com.dorritro.libcom.DataBinderMapperImpl());
    result.add(new com.dorritro.menu.DataBinderMapperImpl());
    result.add(new com.dorritro.module.thermal.ir.DataBinderMapperImpl());
    result.add(new com.dorritro.pseudo.DataBinderMapperImpl());
    result.add(new com.dorritro.thermal.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-name table read by convertBrIdToString; Java runs its static block only when this
   * nested class is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "canEditTemp");
      sKeys.put(2, "dialogBean");
      sKeys.put(3, "hasLogin");
      sKeys.put(4, "hasTakePhoto");
      sKeys.put(5, "hasTitle");
      sKeys.put(6, "isAiPickMode");
      sKeys.put(7, "isEdit");
      sKeys.put(8, "isShowAiEntry");
      sKeys.put(9, "isSwitchEnable");
      sKeys.put(10, "isTC007");
      sKeys.put(11, "isTC007Connect");
      sKeys.put(12, "isThermCam");
      sKeys.put(13, "isUseGray");
      sKeys.put(14, "tipsText");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId; its keys are the same tag strings that the
   * getDataBinder cases compare against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_tc01_max_correct3_0", R.layout.activity_tc01_max_correct3);
      sKeys.put("layout/activity_tc01_max_correct4_0", R.layout.activity_tc01_max_correct4);
      sKeys.put("layout/activity_tc01_max_manual2_0", R.layout.activity_tc01_max_manual2);
      sKeys.put("layout/activity_tc01_max_monitor_capture1_0", R.layout.activity_tc01_max_monitor_capture1);
      sKeys.put("layout/activity_tc01_max_monitor_capture2_0", R.layout.activity_tc01_max_monitor_capture2);
      sKeys.put("layout/activity_tc01_max_thermal_0", R.layout.activity_tc01_max_thermal);
      sKeys.put("layout/fragment_tc01_max_thermal_0", R.layout.fragment_tc01_max_thermal);
    }
  }
}

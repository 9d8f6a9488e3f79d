/*
 * Turns a layout resource id plus its inflated root view into the matching binding object,
 * checking the root's tag before choosing the class. The reverse path, getLayoutId, goes from a
 * root tag string back to the layout resource id. convertBrIdToString names variable id 0 only.
 * The array overload checks the first view's tag but builds no binding for any layout.
 */
package com.fennoza.media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennoza.media.databinding.MRecordingActivityHomeBindingImpl;
import com.fennoza.media.databinding.MRecordingActivityRecordingBindingImpl;
import com.fennoza.media.databinding.ViewFloatingBarCardBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds this module's three layouts (nothing inflates or binds view_recording_floating_bar, whose
 * binding exists nowhere, so it is not mapped). layoutIdMap (resource id to local constant) and
 * InnerLayoutIdLookup (root tag to resource id) must list the same layouts, or binding and tag
 * lookup disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unmapped key. That
   * makes 0 mean "not one of this module's layouts" in the > 0 tests below.
   */
  public static final int LAYOUT_HOME = 1;
  public static final int LAYOUT_RECORDING = 2;
  public static final int LAYOUT_FLOATINGBARCARD = 3;
  /**
   * Sized for its three entries; keys are R.layout ids and values are the local constants above.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(3);
  static {
    layoutIdMap.put(R.layout.m_recording_activity_home, LAYOUT_HOME);
    layoutIdMap.put(R.layout.m_recording_activity_recording, LAYOUT_RECORDING);
    layoutIdMap.put(R.layout.view_floating_bar_card, LAYOUT_FLOATINGBARCARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The other modules' mappers are registered one by one in the app's merged mapper
    // (androidx.databinding.DataBinderMapperImpl), so this module lists only the base adapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.view_floating_bar_card gives 3, which leads to the third case. A resource
    // id not stored here gives 0 and skips straight to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a mapped layout, a root without a tag throws instead of returning null, so a missing
      // tag surfaces as an error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is reached in practice, because layoutIdMap only ever stores the values
      // 1, 2 and 3.
      switch(localizedLayoutId) {
        case  LAYOUT_HOME: {
          // The tag must match this exact string. A mapped layout whose root carries any other tag
          // throws IllegalArgumentException with the received tag in the message.
          if ("layout/m_recording_activity_home_0".equals(tag)) {
            return new MRecordingActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_recording_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDING: {
          if ("layout/m_recording_activity_recording_0".equals(tag)) {
            return new MRecordingActivityRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_recording_activity_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGBARCARD: {
          if ("layout/view_floating_bar_card_0".equals(tag)) {
            return new ViewFloatingBarCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_floating_bar_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-constant lookup as the single-view overload, but only views[0]'s tag is
    // examined. No case follows, so even a mapped layout with a tagged first view returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Example: "layout/m_recording_activity_home_0" returns R.layout.m_recording_activity_home.
    // Null, or a tag not listed in InnerLayoutIdLookup, returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; every other id returns null, because SparseArray.get has no entry for it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tags tested in getDataBinder; values are the layout resource ids
     * those tags belong to.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/m_recording_activity_home_0", com.fennoza.media.R.layout.m_recording_activity_home);
      sKeys.put("layout/m_recording_activity_recording_0", com.fennoza.media.R.layout.m_recording_activity_recording);
      sKeys.put("layout/view_floating_bar_card_0", com.fennoza.media.R.layout.view_floating_bar_card);
    }
  }
}

/*
 * Maps layout resource ids to the generated binding classes of two layouts. getDataBinder turns a
 * resource id into a small internal code, checks that the root view's tag names the expected
 * layout, and builds the matching binding. getLayoutId maps such a tag back to its resource id.
 * convertBrIdToString resolves binding variable ids, and collectDependencies chains in the library
 * mapper so its layouts are looked up too.
 */
package com.welvetra.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvetra.mall.databinding.ActivityTopLayoutBindingImpl;
import com.welvetra.mall.databinding.DialogProductSkuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYTOPLAYOUT = 1;

  private static final int LAYOUT_DIALOGPRODUCTSKU = 2;

  /**
   * Resource id to internal code, filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetra.mall.R.layout.activity_top_layout, LAYOUT_ACTIVITYTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvetra.mall.R.layout.dialog_product_sku, LAYOUT_DIALOGPRODUCTSKU);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from any other module yields 0 here and falls through to return null, which lets
    // other mappers answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTOPLAYOUT: {
          // The tag must match exactly; a different tag for a known layout throws
          // IllegalArgumentException rather than returning null.
          if ("layout/activity_top_layout_0".equals(tag)) {
            return new ActivityTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTSKU: {
          if ("layout/dialog_product_sku_0".equals(tag)) {
            return new DialogProductSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_sku is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a valid tag ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder; a tag not listed gives 0, as does a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all" to match BR._all; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the androidx base adapters mapper so its bindings are resolved as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_top_layout_0", com.welvetra.mall.R.layout.activity_top_layout);
      sKeys.put("layout/dialog_product_sku_0", com.welvetra.mall.R.layout.dialog_product_sku);
    }
  }
}

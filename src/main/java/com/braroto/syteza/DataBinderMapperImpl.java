/*
 * Turns views of three layouts into generated bindings through a static table that maps each
 * layout id to an index from 1 to 3. The view_movement_expanded_files layout is built through a
 * constructor that takes an array of root views. The single-view getDataBinder wraps its root into
 * a one-element array for it, and the array overload handles only that layout. collectDependencies
 * names five further mappers. getLayoutId maps a root tag back to a layout id only when this table
 * holds that id.
 */
package com.braroto.syteza;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources10.SytezaViewIds;

import binding.CardsLayoutBindingImpl;
import binding.ButtonInputBindingImpl;
import binding.IconCardBindingImpl;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to this module's internal layout indices.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(3);

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYBIZUMOPERATION = 1;

  private static final int LAYOUT_DIALOGFRAGMENTREJECTBIZUM = 2;

  private static final int LAYOUT_VIEWMOVEMENTEXPANDEDFILES = 3;

  static {
    layoutIdLookup.put(SytezaViewIds.activity_syteza_operation, LAYOUT_ACTIVITYBIZUMOPERATION);
    layoutIdLookup.put(SytezaViewIds.dialog_fragment_reject_syteza, LAYOUT_DIALOGFRAGMENTREJECTBIZUM);
    layoutIdLookup.put(SytezaViewIds.view_movement_expanded_files, LAYOUT_VIEWMOVEMENTEXPANDEDFILES);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers, one of them the android_ui_core mapper, which lists
    // four of its own. Each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.braroto.bancamovil.android_ui_core.DataBinderMapperImpl());
    result.add(new com.braroto.core2.DataBinderMapperImpl());
    result.add(new com.alnezo.DataBinderMapperImpl());
    result.add(new com.teldelix.widgetsdemo.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each of the three layouts requires a tag, so an untagged root throws RuntimeException
      // before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIZUMOPERATION: {
          if ("layout/activity_syteza_operation_0".equals(tag)) {
            return new CardsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_syteza_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTREJECTBIZUM: {
          if ("layout/dialog_fragment_reject_syteza_0".equals(tag)) {
            return new ButtonInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_reject_syteza is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMOVEMENTEXPANDEDFILES: {
          if ("layout/view_movement_expanded_files_0".equals(tag)) {
            // The binding takes an array of roots, so a single root is wrapped as a one-element
            // array. Both overloads then reach the same constructor.
            return new IconCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_movement_expanded_files is invalid. Received: " + tag);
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
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only view_movement_expanded_files has a case here. A tag-checked id for either of the
        // other two layouts falls out of the switch and returns null.
        case  LAYOUT_VIEWMOVEMENTEXPANDEDFILES: {
          if ("layout/view_movement_expanded_files_0".equals(tag)) {
            return new IconCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_movement_expanded_files is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A root tag reads "layout/NAME_0": the layout NAME, when it is one of this module's.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the "layout/" prefix and the "_0" suffix and reads the field from the particulares
      // R.layout. For example, "layout/view_movement_expanded_files_0" looks up
      // view_movement_expanded_files.
      int layoutId = com.braroto.bancamovil.particulares.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // Nonzero only for an id this table maps to a positive index. Anything else gives 0, as does
      // a missing field caught below.
      return layoutIdLookup.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The module's bindings declare no variables that are looked up by name.
    return null;
  }
}

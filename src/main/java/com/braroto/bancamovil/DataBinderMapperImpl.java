/*
 * Acts as the top-level data binding mapper, holding no layouts of its own. Its lookup table is
 * created empty, so the tag check in the binder methods is skipped and they return null.
 * collectDependencies hands out the twenty feature and library mappers. getLayoutId turns a root
 * view tag back into a layout id by reflection, but accepts the id only when this class's table
 * holds it.
 */
package com.braroto.bancamovil;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to this module's internal layout indices (none here).
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 20 matches the twenty mappers added below. Each call builds a new list of new
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.braroto.abancamovil.android_beta_manager.DataBinderMapperImpl());
    result.add(new com.braroto.bancamovil.android_ui_core.DataBinderMapperImpl());
    result.add(new com.braroto.syteza.DataBinderMapperImpl());
    result.add(new com.braroto.changepin.DataBinderMapperImpl());
    result.add(new com.braroto.core2.DataBinderMapperImpl());
    result.add(new com.braroto.login.DataBinderMapperImpl());
    result.add(new com.braroto.overview.DataBinderMapperImpl());
    result.add(new com.braroto.weltanex.DataBinderMapperImpl());
    result.add(new com.braroto.provision.DataBinderMapperImpl());
    result.add(new com.braroto.sendmoney.DataBinderMapperImpl());
    result.add(new com.braroto.sendmoney_syteza.DataBinderMapperImpl());
    result.add(new com.braroto.sendmoney_common.DataBinderMapperImpl());
    result.add(new com.braroto.sendmoney_ixvirex.DataBinderMapperImpl());
    result.add(new com.braroto.sendmoney_internaltransfer.DataBinderMapperImpl());
    result.add(new com.braroto.sendmoney_transfer.DataBinderMapperImpl());
    result.add(new com.alnezo.DataBinderMapperImpl());
    result.add(new com.quataro.DataBinderMapperImpl());
    result.add(new com.drarivan.DataBinderMapperImpl());
    result.add(new com.teldelix.widgetsdemo.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, and the table starts empty, so the tag check
    // is skipped and the method returns null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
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
    // A root tag reads "layout/NAME_0": the layout NAME, when it is one of this module's.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // The substring drops the seven-character "layout/" prefix and the two-character "_0"
      // suffix, so "layout/help_view_0" becomes "help_view". That static int field of R.layout is
      // then read with getInt(null).
      int layoutId = com.braroto.bancamovil.particulares.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A resolved id counts only if it maps to a positive index here. Any other id gives 0, the
      // same as a rejected tag.
      return layoutIdLookup.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching field, or one that can't be read, is reported as 0.
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The module's bindings declare no variables that are looked up by name.
    return null;
  }
}

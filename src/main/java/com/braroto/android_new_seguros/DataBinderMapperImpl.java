/*
 * Maps the insurance module's four data-binding layouts to their binding classes. The static block
 * fills layoutIds from LAYOUTS. getDataBinder uses it to find a layout's index, checks the root
 * view's tag against NAMES at that index, and builds the matching binding. getLayoutId goes the
 * other way, from a tag to a layout id. Layouts this mapper does not know give null or 0.
 */
package com.braroto.android_new_seguros;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.particulares.R;

import databinding.BottomsheetManageBindingImpl;
import databinding.ItemDuplicateReceiptBindingImpl;
import databinding.ManageSectionBindingImpl;
import databinding.ViewIncludeCoverageOnOffBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The insurance module's mapper: the management sheet's layouts (ManageBottomSheet) and the on/off coverage row
 * (CoverageOnOffListView) to their bindings,
 * after the root view's tag is checked, as the other module mappers do.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Initial capacity 4, one entry per layout; the static block fills it once and getDataBinder
     * reads it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    // Indices start at 1: SparseIntArray.get gives 0 for a layout of another mapper.
    private static final int[] LAYOUTS = {0, R.layout.bottomsheet_manage, R.layout.item_duplicate_receipt, R.layout.manage_section, R.layout.view_include_coverage_on_off};
    private static final String[] NAMES = {null, "bottomsheet_manage", "item_duplicate_receipt", "manage_section", "view_include_coverage_on_off"};

    static {
        for (int index = 1; index < LAYOUTS.length; index++) {
            layoutIds.put(LAYOUTS[index], index);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is listed as a dependency so that its bindings are looked up
        // alongside this module's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.manage_section gives 3, so the tag must read "layout/manage_section_0"
        // and a ManageSectionBindingImpl is built.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view with no tag fails here rather than falling through to null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (!("layout/" + NAMES[localizedLayoutId] + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + NAMES[localizedLayoutId] + " is invalid. Received: " + tag);
            }
            // The cases follow the indices of LAYOUTS and NAMES, so a new layout needs the same
            // index in both arrays and here.
            switch (localizedLayoutId) {
                case 1:
                    return new BottomsheetManageBindingImpl(component, view);
                case 2:
                    return new ItemDuplicateReceiptBindingImpl(component, view);
                case 3:
                    return new ManageSectionBindingImpl(component, view);
                case 4:
                    return new ViewIncludeCoverageOnOffBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the layouts has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int index = 1; index < NAMES.length; index++) {
            // This is the same "layout/<name>_0" form that getDataBinder checks; a tag with
            // another suffix matches nothing.
            if (("layout/" + NAMES[index] + "_0").equals(tag)) {
                return LAYOUTS[index];
            }
        }
        // 0 means the tag names none of this module's layouts.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This mapper supplies no names for binding variable ids.
        return null;
    }
}

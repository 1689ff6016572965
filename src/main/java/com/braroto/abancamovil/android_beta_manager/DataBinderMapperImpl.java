/*
 * Maps this module's two data-binding layouts to their generated binding classes. A static table
 * turns each layout id into a local code, 1 or 2. getDataBinder checks the root view's tag against
 * the expected "layout/NAME_0" string before it builds the binding, and getLayoutId goes the other
 * way, from a tag back to a layout id. collectDependencies lists the mappers of other modules,
 * which handle the layouts this table does not hold.
 */
package com.braroto.abancamovil.android_beta_manager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.LayoutIds;

import binding.FragmentBetaSingUpBinding;

import binding.FragmentBetaWaitPermissionBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the local codes switched on below.
     * SparseIntArray.get returns 0 for an absent key, so any code above 0 means the layout belongs
     * to this module.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(LayoutIds.fragment_beta_sing_up, 1);
        sparseIntArray.put(LayoutIds.fragment_beta_wait_permission, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.braroto.core2.DataBinderMapperImpl());
        arrayList.add(new com.teldelix.widgetsdemo.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout from another module yields 0 here and falls through to return null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                // The tag must equal the exact string for that layout's root. Any other value,
                // including the other layout's tag, throws.
                if (!"layout/fragment_beta_sing_up_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_beta_sing_up is invalid. Received: " + tag);
                }
                return new FragmentBetaSingUpBinding(dataBindingComponent, view);
            }
            if (localizedLayoutId == 2) {
                if (!"layout/fragment_beta_wait_permission_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_beta_wait_permission is invalid. Received: " + tag);
                }
                return new FragmentBetaWaitPermissionBinding(dataBindingComponent, view);
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // The multi-view form builds no binding. It returns null when there are no views, when the
        // layout is unknown, or when the first view carries a tag, and it throws only when that
        // tag is missing.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        if (viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // A root tag reads "layout/NAME_0": the layout NAME, when it is one of this module's.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, so
            // "layout/fragment_beta_sing_up_0" looks up the field fragment_beta_sing_up. The id
            // found counts only if the table also holds it.
            int layoutId = com.braroto.bancamovil.particulares.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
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

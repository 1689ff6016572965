/*
 * Turns the PIN module's two data-binding layouts into their generated bindings. A layout id is
 * mapped to a local index, the root view's tag is checked against that layout, and the matching
 * Impl is built. Ids it does not know give null, so the framework can try the mappers from
 * collectDependencies. getLayoutId performs the reverse lookup from a tag to a layout id.
 */
package com.braroto.changepin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.particulares.R;

import changepin.databinding.DialogChangePinInfoBindingImpl;
import changepin.databinding.FragmentChangePinStepBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The PIN-change module's mapper: the PIN information dialog and the wizard's step to their bindings, after the root
 * view's tag is checked, as the other module mappers do.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Built once in the static block and only read afterwards; sized for its two entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        // Indices start at 1: SparseIntArray.get gives 0 for a layout of another mapper.
        layoutIds.put(R.layout.dialog_change_pin_info, 1);
        layoutIds.put(R.layout.fragment_change_pin_step, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The adapters' mapper and the core module's mapper are declared as dependencies, so the
        // framework can ask them for layouts this mapper returns null for.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.braroto.core2.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, fragment_change_pin_step gives 2, while any other id gives 0 and falls
        // through to the null at the end.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Generated layouts tag their root view, so an untagged view cannot be matched and
            // fails at once instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Only the "_0" tag is accepted. A view whose tag belongs to another layout
                    // throws instead of producing a binding of the wrong type.
                    if ("layout/dialog_change_pin_info_0".equals(tag)) {
                        return new DialogChangePinInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_change_pin_info is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_change_pin_step_0".equals(tag)) {
                        return new FragmentChangePinStepBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_pin_step is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper has no binding for the id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Neither layout has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags other than the two known ones give 0, meaning no layout.
        if ("layout/dialog_change_pin_info_0".equals(tag)) {
            return R.layout.dialog_change_pin_info;
        }
        return "layout/fragment_change_pin_step_0".equals(tag) ? R.layout.fragment_change_pin_step : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module maps no binding-variable ids to names.
        return null;
    }
}

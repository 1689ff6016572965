/*
 * Maps six layout resource ids owned by this module to their generated binding classes, so a
 * binding can be created for an inflated root view. A static table turns each layout id into an
 * internal number from 1 to 6. getDataBinder switches on that number and checks the root view's
 * tag before it constructs the binding. getLayoutId goes the other way, from a tag string back to
 * a layout id, through the same table. Layouts outside the table yield null or 0, and
 * collectDependencies returns the mappers of other modules as a separate list.
 */
package com.alnezo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import permission.AppLayouts;

import app.databinding6.ButtonPairLayoutBinding;
import app.databinding6.ConfirmationBindingImpl;
import app.databinding6.FrameContentBinding;
import app.databinding6.LottieActionLayoutBinding;
import app.databinding6.LottieButtonLayoutBinding;
import app.databinding6.PinKeyboardLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are internal numbers starting at 1, because
     * SparseIntArray.get returns 0 for an absent key; every check below treats 0 as "not this
     * module's layout". The static block fills it once and the methods only read it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_fingerprint_setup, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.activity_reinforcement_permissions, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.dialog_fpsetup_delete, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.fragment_fp_setup_pin, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.fragment_fpsetup, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppLayouts.fragment_fpsetup_delete, 6);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Three mappers: the data binding library's base adapters and two other modules. Each call
        // builds a new list of new instances.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.braroto.core2.DataBinderMapperImpl());
        arrayList.add(new com.teldelix.widgetsdemo.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Example: AppLayouts.fragment_fpsetup reads back as 5 and reaches case 5, while a layout
        // id never put in the table reads 0, skips the whole block and returns null.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // Every root inflated for one of these layouts must carry a tag; an untagged view
                // is treated as an error rather than as a foreign layout.
                throw new RuntimeException("view must have a tag");
            }
            switch (internalId) {
                case 1:
                    // Only the exact root tag with the _0 suffix is accepted; any other tag falls
                    // through to the IllegalArgumentException below. equals is called on the
                    // literal, so a non-String tag compares false instead of failing.
                    if ("layout/activity_fingerprint_setup_0".equals(tag)) {
                        return new FrameContentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fingerprint_setup is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_reinforcement_permissions_0".equals(tag)) {
                        return new ConfirmationBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reinforcement_permissions is invalid. Received: " + tag);
                case 3:
                    if ("layout/dialog_fpsetup_delete_0".equals(tag)) {
                        return new ButtonPairLayoutBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fpsetup_delete is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_fp_setup_pin_0".equals(tag)) {
                        return new PinKeyboardLayoutBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fp_setup_pin is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_fpsetup_0".equals(tag)) {
                        return new LottieButtonLayoutBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fpsetup is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_fpsetup_delete_0".equals(tag)) {
                        return new LottieActionLayoutBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fpsetup_delete is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Bindings over several root views are not built here: the result is null for a null or
        // empty array, an unknown layout or a tagged first view. The only other outcome is the
        // exception below, for an owned layout whose first view has no tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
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
            // "layout/dialog_fpsetup_delete_0" becomes "dialog_fpsetup_delete". It then reads the
            // static int field of that name from an R.layout class by reflection.
            int layoutId = com.braroto.bancamovil.particulares.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A name that resolves to a layout absent from this table still yields 0, so only the
            // six ids in the table are ever returned.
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

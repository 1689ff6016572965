/*
 * Maps four layout resource ids of this module to generated binding classes, and getLayoutId turns
 * a root tag string back into one of those ids. A static table gives each layout an internal
 * number from 1 to 4. getDataBinder tests that number in a chain of ifs, demands a tag on the root
 * view and builds the binding only for the exact "_0" tag. Anything outside the table gives null
 * or 0. collectDependencies separately returns five further mappers.
 */
package com.braroto.sendmoney_ixvirex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.common2.IxviRexLayoutIds;

import app.databinding5.AccountDetailsBindingImpl;
import app.databinding5.AvailableDaysBindingImpl;
import app.databinding5.AvatarItemBindingImpl;
import app.databinding5.SearchableContactsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity four, one slot per owned layout. Internal numbers begin at 1 so that the 0 returned
     * for a missing key means "not owned".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(IxviRexLayoutIds.fragment_hal_cash, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(IxviRexLayoutIds.view_available_days, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(IxviRexLayoutIds.view_recent_recipients, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(IxviRexLayoutIds.view_user_profile, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Five mappers, with the capacity sized exactly for them; each call returns a new list.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.braroto.core2.DataBinderMapperImpl());
        arrayList.add(new com.braroto.sendmoney_common.DataBinderMapperImpl());
        arrayList.add(new com.alnezo.DataBinderMapperImpl());
        arrayList.add(new com.teldelix.widgetsdemo.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Example: IxviRexLayoutIds.view_available_days reads back as 2, so the first test in the
        // chain is false and the second is true.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The tests are exclusive and each body returns or throws, so at most one body runs.
            if (internalId == 1) {
                if ("layout/fragment_hal_cash_0".equals(tag)) {
                    return new AccountDetailsBindingImpl(dataBindingComponent, view);
                }
                // A tag that is present but differs from the expected root tag is rejected here,
                // not passed on as null.
                throw new IllegalArgumentException("The tag for fragment_hal_cash is invalid. Received: " + tag);
            }
            if (internalId == 2) {
                if ("layout/view_available_days_0".equals(tag)) {
                    return new AvailableDaysBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_available_days is invalid. Received: " + tag);
            }
            if (internalId == 3) {
                if ("layout/view_recent_recipients_0".equals(tag)) {
                    return new SearchableContactsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_recent_recipients is invalid. Received: " + tag);
            }
            if (internalId == 4) {
                if ("layout/view_user_profile_0".equals(tag)) {
                    return new AvatarItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_user_profile is invalid. Received: " + tag);
            }
        }
        // Only layouts not in the table get here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Returns null unless the layout is owned and the first view has no tag, in which case the
        // exception below is thrown; a binding over several roots is never returned.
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
            // Example: "layout/view_user_profile_0" becomes "view_user_profile" after dropping
            // seven leading and two trailing characters, and the field of that name is read as a
            // static int.
            int layoutId = com.braroto.bancamovil.particulares.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A resolved id that is absent from the four-entry table is reported as 0.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // An unknown or inaccessible field name, including the empty name from "layout/_0",
            // ends here.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module's bindings declare no variables that are looked up by name.
        return null;
    }
}

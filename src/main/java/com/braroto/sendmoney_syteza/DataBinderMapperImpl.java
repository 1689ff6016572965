/*
 * Resolves bindings for six layouts and lists six dependency mappers, one of them the shared
 * send-money mapper. getDataBinder turns a layout id into an index 1 to 6 through layoutIds and
 * requires the root's tag to equal "layout/NAME_0" for that layout. It then builds the matching
 * binding class. Unknown ids give null, and wrong or missing tags throw. getLayoutId maps a tag
 * back to an id by reflection and keeps only ids in layoutIds.
 */
package com.braroto.sendmoney_syteza;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.AccountDetailBindingImpl;
import app.databinding3.AccountItemBindingImpl;
import app.databinding3.DualButtonBindingImpl;
import app.databinding3.InputCodeBindingImpl;
import app.databinding3.SendMoneyLayoutBindingImpl;
import app.databinding3.ViewModelLayoutBindingImpl;
import app.resources.ids.SytezaViewIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to this module's binding index.
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        // Key order does not matter to SparseIntArray, but each value must match a case in the
        // switch. 0 is never stored because get returns it for a missing id.
        layoutIds.put(SytezaViewIds.fragment_syteza_error, 1);
        layoutIds.put(SytezaViewIds.fragment_loading_on_boarding, 2);
        layoutIds.put(SytezaViewIds.fragment_main_syteza, 3);
        layoutIds.put(SytezaViewIds.fragment_onboarding_confirm_data, 4);
        layoutIds.put(SytezaViewIds.fragment_onboarding_second_factor, 5);
        layoutIds.put(SytezaViewIds.fragment_onboarding_select_acount, 6);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below, one of which is the shared send-money
        // mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.braroto.bancamovil.android_ui_core.DataBinderMapperImpl());
        result.add(new com.braroto.core2.DataBinderMapperImpl());
        result.add(new com.braroto.sendmoney_common.DataBinderMapperImpl());
        result.add(new com.alnezo.DataBinderMapperImpl());
        result.add(new com.teldelix.widgetsdemo.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing id reads as 0 and leads to null without the view being touched.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Thrown before the switch, so no case ever compares a null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/fragment_syteza_error_0".equals(tag)) {
                        return new DualButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_syteza_error is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/fragment_loading_on_boarding_0".equals(tag)) {
                        return new ViewModelLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_loading_on_boarding is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_main_syteza_0".equals(tag)) {
                        return new SendMoneyLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_syteza is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_onboarding_confirm_data_0".equals(tag)) {
                        return new AccountDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_confirm_data is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fragment_onboarding_second_factor_0".equals(tag)) {
                        return new InputCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_second_factor is invalid. Received: " + tag);
                }
                case  6: {
                    // The expected tag must match the layout name character for character; any
                    // difference throws IllegalArgumentException with the tag received.
                    if ("layout/fragment_onboarding_select_acount_0".equals(tag)) {
                        return new AccountItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_select_acount is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids outside layoutIds, since each case from 1 to 6 returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking the array first guarantees that views[0] exists below.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known id an untagged first root throws; otherwise the result is null.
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
            // "layout/fragment_main_syteza_0" loses its first 7 and last 2 characters to give
            // "fragment_main_syteza", and that field's static int value is read from the class
            // named here.
            int layoutId = com.braroto.bancamovil.particulares.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // Only an id also present in layoutIds is returned. A tag such as
            // "layout/fragment_send_money_0" therefore gives 0 here but an id in the send-money
            // mapper, which reads the same class.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException and IllegalAccessException both end as 0, the same as a badly
            // formed tag.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module's bindings declare no variables that are looked up by name.
        return null;
    }
}

/*
 * Binds the single send-money layout and names the nine mappers of other modules that this one
 * depends on. getDataBinder maps a layout id through layoutIds to index 1, checks that the root
 * view carries the tag "layout/fragment_send_money_0" and builds SendMoneyBindingImpl. Any id not
 * in the table gives null. getLayoutId reverses this, going from a tag to a layout id by
 * reflection.
 */
package com.braroto.sendmoney;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sendmoney.databinding.SendMoneyBindingImpl;
import app.resources5.ResourceIdsExtra;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to this module's binding index.
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // Index 1 is the only value the switch below handles, and 0 stays free because
        // SparseIntArray returns it for a missing key.
        layoutIds.put(ResourceIdsExtra.RES_EXTRA_SECOND, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 9 equals the number of mappers added below, including those of the related
        // send-money modules.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.braroto.core2.DataBinderMapperImpl());
        result.add(new com.braroto.sendmoney_syteza.DataBinderMapperImpl());
        result.add(new com.braroto.sendmoney_common.DataBinderMapperImpl());
        result.add(new com.braroto.sendmoney_ixvirex.DataBinderMapperImpl());
        result.add(new com.braroto.sendmoney_internaltransfer.DataBinderMapperImpl());
        result.add(new com.braroto.sendmoney_transfer.DataBinderMapperImpl());
        result.add(new com.alnezo.DataBinderMapperImpl());
        result.add(new com.teldelix.widgetsdemo.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A root with no tag cannot be compared with the expected string, so it throws before
            // the switch.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only an exact match with fragment_send_money's root tag is accepted; a tag
                    // from any other layout throws IllegalArgumentException naming the value
                    // received.
                    if ("layout/fragment_send_money_0".equals(tag)) {
                        return new SendMoneyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_send_money is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids outside layoutIds, since case 1 either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Only reached with a non-empty array. A known id with an untagged first root throws;
        // otherwise the result is null.
        int localizedLayoutId = layoutIds.get(layoutId);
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
            // For "layout/fragment_send_money_0" the field looked up is "fragment_send_money", and
            // its value is returned only if layoutIds holds it.
            int layoutId = com.braroto.bancamovil.particulares.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field gives 0, the same answer as a badly formed tag.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module's bindings declare no variables that are looked up by name.
        return null;
    }
}

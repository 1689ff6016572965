/*
 * Connects the eight layout resource ids owned by this module to their generated binding classes.
 * A static table numbers those layouts 1 to 8. getDataBinder uses the number to pick a case,
 * requires the root view to be tagged and creates the binding only when the tag is the layout's
 * exact "_0" root tag; otherwise it throws. getLayoutId maps a tag string back to a layout id by
 * reflection on an R.layout class and filters the result through the same table. Layouts missing
 * from the table produce null or 0, and collectDependencies returns six other mappers.
 */
package com.braroto.sendmoney_transfer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.TransferLayoutIds;

import app.ui.binding.SytezaAmountBindingImpl;
import app.ui.binding.SytezaContactsBindingImpl;
import app.ui.binding.SytezaHeaderBindingImpl;
import app.ui.binding.SytezaPhotoOptionsBindingImpl;
import app.ui.binding.CardDetailBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.LinearInfoBinding;
import app.ui.binding.SwitchSettingsBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Eight entries, one per owned layout, filled once by the static block. Numbering from 1
     * matters: SparseIntArray.get yields 0 for absent keys, and every method here reads 0 or less
     * as "not mine".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(TransferLayoutIds.bottomsheet_receiver_input, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(TransferLayoutIds.bottomsheet_recipient, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(TransferLayoutIds.fragment_commission_inmediate, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(TransferLayoutIds.fragment_transfer, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(TransferLayoutIds.fragment_transfer_fail, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(TransferLayoutIds.fragment_transfer_inmediately, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(TransferLayoutIds.item_payer, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(TransferLayoutIds.viewholder_account_receiver, 8);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity six equals the number of mappers added below. Each call returns a fresh list of
        // new instances, with the base adapters mapper first.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.braroto.bancamovil.android_ui_core.DataBinderMapperImpl());
        arrayList.add(new com.braroto.core2.DataBinderMapperImpl());
        arrayList.add(new com.braroto.sendmoney_common.DataBinderMapperImpl());
        arrayList.add(new com.alnezo.DataBinderMapperImpl());
        arrayList.add(new com.teldelix.widgetsdemo.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Example: TransferLayoutIds.item_payer reads back as 7 and selects case 7, while a layout
        // id from elsewhere reads 0, skips the block and ends in null.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            // A missing tag on an owned layout is an error rather than a reason to return null, so
            // the caller learns of the mismatch at once.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases 1 to 8 cover every value the table stores. Each returns a binding for the
            // exact root tag or throws IllegalArgumentException naming the layout and the tag it
            // received.
            switch (internalId) {
                case 1:
                    if ("layout/bottomsheet_receiver_input_0".equals(tag)) {
                        return new SytezaContactsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottomsheet_receiver_input is invalid. Received: " + tag);
                case 2:
                    if ("layout/bottomsheet_recipient_0".equals(tag)) {
                        return new SytezaPhotoOptionsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottomsheet_recipient is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_commission_inmediate_0".equals(tag)) {
                        return new SytezaHeaderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_commission_inmediate is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_transfer_0".equals(tag)) {
                        return new SytezaAmountBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_transfer_fail_0".equals(tag)) {
                        return new CardDetailBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transfer_fail is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_transfer_inmediately_0".equals(tag)) {
                        return new SwitchSettingsBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transfer_inmediately is invalid. Received: " + tag);
                case 7:
                    if ("layout/item_payer_0".equals(tag)) {
                        return new LinearInfoBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_payer is invalid. Received: " + tag);
                case 8:
                    if ("layout/viewholder_account_receiver_0".equals(tag)) {
                        return new HeaderBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_account_receiver is invalid. Received: " + tag);
            }
        }
        // Reached only when the layout id is not in the table.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Evaluation stops at the first true test, so views[0] is read only for a non-empty array
        // and an owned layout. The only case that does not return null is the exception for an
        // untagged first view.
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
            // Example: "layout/fragment_transfer_fail_0" has its 7-character prefix and
            // 2-character suffix removed, leaving "fragment_transfer_fail", the name of the static
            // field read by reflection.
            int layoutId = com.braroto.bancamovil.particulares.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // Keeps the resolved id only if it is one of the eight in the table; otherwise the
            // result is 0.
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

/*
 * Maps the six layout resource ids of this module to their generated binding classes and back. A
 * static table gives each layout id an internal number from 1 to 6. getDataBinder looks that
 * number up, requires a tag on the root view and constructs the binding only when the tag is
 * exactly that layout's "_0" root tag. getLayoutId reverses the lookup: it resolves a tag string
 * to a layout id by reflection and keeps the id only if the same table contains it. Unknown
 * layouts produce null or 0, and collectDependencies returns a separate list of other mappers.
 */
package com.braroto.sendmoney_internaltransfer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.theme.InternalTransferLayoutIds;

import app.databinding2.AmountInputDetailBinding;
import app.databinding2.ConfirmationDetailBinding;
import app.databinding2.InstalmentSelectorBinding;
import app.databinding2.ListScreenHeaderBinding;
import app.databinding2.SummaryDetailBinding;
import app.databinding2.TransferDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity matches the six entries. Values start at 1 because a missing key reads
     * back as 0, which the methods below use as the "not owned" signal; a duplicate key would
     * overwrite the earlier entry.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(InternalTransferLayoutIds.bottomsheet_quavira, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(InternalTransferLayoutIds.dialog_fragment_commission_detail, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(InternalTransferLayoutIds.fragment_express_money, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(InternalTransferLayoutIds.fragment_express_money_summary, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(InternalTransferLayoutIds.fragment_internal_transfer, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(InternalTransferLayoutIds.viewholder_pocket_item, 6);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Six mappers, including android_ui_core, which the ixvirex mapper does not list. The
        // capacity fits them exactly.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(6);
        // The base adapters mapper comes first; entries are returned to the caller in the order
        // they are added.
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
        // Example: InternalTransferLayoutIds.fragment_express_money reads back as 3 and reaches
        // case 3, while an id from another module reads 0 and the method returns null at the end.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // An owned layout whose root has no tag cannot be checked, so it fails at once
                // instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts one exact tag string. Any other value for that layout, such as a
            // tag with a different suffix, raises IllegalArgumentException with the received tag
            // in the message.
            switch (internalId) {
                case 1:
                    if ("layout/bottomsheet_quavira_0".equals(tag)) {
                        return new ListScreenHeaderBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottomsheet_quavira is invalid. Received: " + tag);
                case 2:
                    if ("layout/dialog_fragment_commission_detail_0".equals(tag)) {
                        return new SummaryDetailBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_commission_detail is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_express_money_0".equals(tag)) {
                        return new ConfirmationDetailBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_express_money is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_express_money_summary_0".equals(tag)) {
                        return new TransferDetailBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_express_money_summary is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_internal_transfer_0".equals(tag)) {
                        return new AmountInputDetailBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_internal_transfer is invalid. Received: " + tag);
                case 6:
                    if ("layout/viewholder_pocket_item_0".equals(tag)) {
                        return new InstalmentSelectorBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_pocket_item is invalid. Received: " + tag);
            }
        }
        // Reached only for layouts outside the table, since every case either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The checks run left to right, so views[0] is read only when the array is non-empty and
        // the layout is owned. Null comes back in every case except an owned layout whose first
        // view has no tag.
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
            // Example: "layout/fragment_internal_transfer_0" loses its 7-character prefix and
            // 2-character suffix to give "fragment_internal_transfer". The static int field of
            // that name in the R.layout class is then read with a null receiver.
            int layoutId = com.braroto.bancamovil.particulares.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // The reflective lookup can resolve layouts that are not in this mapper's table; those
            // still come back as 0, because only the table decides what this mapper owns.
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

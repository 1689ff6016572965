/*
 * Resolves binding objects for thirteen shared send-money layouts and lists the five mappers this
 * module depends on. A layout id is first turned into a local index 1 to 13 through layoutIds. The
 * switch then requires the root view's tag to be exactly "layout/NAME_0" for that layout before it
 * builds the layout's binding class. Ids the table lacks give null, while a known id with a
 * missing or mismatched tag throws. getLayoutId turns such a tag back into an id by reflection and
 * accepts only ids present in layoutIds.
 */
package com.braroto.sendmoney_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding7.ActionCardBindingImpl;
import app.databinding7.ContactFormBindingImpl;
import app.databinding7.FragmentContainerBindingImpl;
import app.databinding7.IconActionBindingImpl;
import app.databinding7.InputFormBindingImpl;
import app.databinding7.RadioOptionsBindingImpl;
import app.databinding7.SelectorScreenBinding;
import app.databinding7.ToolbarBinding;
import app.databinding7.ToolbarInputBinding;
import app.databinding7.SuccessBinding;
import app.databinding7.ContentBinding;
import app.databinding7.ScrollBinding;
import app.databinding7.CardBinding;

import sendmoneycommonlayouts.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to this module's binding index.
    public static final SparseIntArray layoutIds = new SparseIntArray(13);

    static {
        // Indices 1 to 13 match the switch cases below. A new layout needs both an entry here and
        // a matching case; an entry with no case falls out of the switch and returns null.
        layoutIds.put(LayoutIds.activity_beneficiary, 1);
        layoutIds.put(LayoutIds.activity_success, 2);
        layoutIds.put(LayoutIds.fragment_accept_commission, 3);
        layoutIds.put(LayoutIds.fragment_address_beneficiary, 4);
        layoutIds.put(LayoutIds.fragment_destinatary_add, 5);
        layoutIds.put(LayoutIds.fragment_not_found_commission, 6);
        layoutIds.put(LayoutIds.fragment_periodic_sending_v2, 7);
        layoutIds.put(LayoutIds.fragment_save_favorite, 8);
        layoutIds.put(LayoutIds.fragment_save_favorite_success, 9);
        layoutIds.put(LayoutIds.fragment_success, 10);
        layoutIds.put(LayoutIds.item_currency, 11);
        layoutIds.put(LayoutIds.success_detail_bottom_sheet, 12);
        layoutIds.put(LayoutIds.view_row_form, 13);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the mappers added below. None of the other send-money modules appears
        // here, although the send-money and syteza mappers both list this one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.braroto.bancamovil.android_ui_core.DataBinderMapperImpl());
        result.add(new com.braroto.core2.DataBinderMapperImpl());
        result.add(new com.alnezo.DataBinderMapperImpl());
        result.add(new com.teldelix.widgetsdemo.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id absent from the table reads as 0 here and skips the tag check entirely, so
        // untagged views of layouts that are not listed here do not throw in this mapper.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a known layout an untagged root is an error, because the tag is what confirms
            // which layout the view was inflated from.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Each case compares against exactly one tag, "layout/NAME_0". A tag from
                    // another layout, or any suffix other than "_0", throws
                    // IllegalArgumentException with the tag received.
                    if ("layout/activity_beneficiary_0".equals(tag)) {
                        return new RadioOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_beneficiary is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_success_0".equals(tag)) {
                        return new FragmentContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_accept_commission_0".equals(tag)) {
                        return new ActionCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_accept_commission is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_address_beneficiary_0".equals(tag)) {
                        return new InputFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_address_beneficiary is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fragment_destinatary_add_0".equals(tag)) {
                        return new ContactFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_destinatary_add is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fragment_not_found_commission_0".equals(tag)) {
                        return new IconActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_not_found_commission is invalid. Received: " + tag);
                }
                case  7: {
                    // "_v2" is part of the layout name, so the expected tag carries it before the
                    // "_0" suffix.
                    if ("layout/fragment_periodic_sending_v2_0".equals(tag)) {
                        return new SelectorScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_periodic_sending_v2 is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_save_favorite_0".equals(tag)) {
                        return new ToolbarInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_save_favorite is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/fragment_save_favorite_success_0".equals(tag)) {
                        return new ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_save_favorite_success is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/fragment_success_0".equals(tag)) {
                        return new SuccessBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
                }
                case  11: {
                    // item_currency is matched the same way as the other layouts, so its root must
                    // also carry the "_0" tag.
                    if ("layout/item_currency_0".equals(tag)) {
                        return new ContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/success_detail_bottom_sheet_0".equals(tag)) {
                        return new ScrollBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for success_detail_bottom_sheet is invalid. Received: " + tag);
                }
                case  13: {
                    // 13 is the highest value layoutIds holds, so every stored index has its own
                    // case.
                    if ("layout/view_row_form_0".equals(tag)) {
                        return new CardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_row_form is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids not in layoutIds, because every case from 1 to 13 returns or
        // throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guarding the array first keeps views[0] below from failing on empty input.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the first root's tag is checked, and only for known ids; whenever the method does
        // not throw, it returns null.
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
            // The two bounds cut off "layout/" (7 characters) and "_0" (2), so
            // "layout/view_row_form_0" gives the field name "view_row_form". getInt(null) reads it
            // as a static field.
            int layoutId = com.braroto.bancamovil.particulares.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field that exists but whose id is outside layoutIds still gives 0, which keeps
            // this answer consistent with getDataBinder.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // Covers NoSuchFieldException for names with no public field and
            // IllegalAccessException, and both are reported as 0.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module's bindings declare no variables that are looked up by name.
        return null;
    }
}

/*
 * Chooses the generated binding class for this module's layouts when data binding binds them. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local code from
 * 1 to 19. The root view's tag, which must read exactly "layout/NAME_0", then confirms the match
 * before the binding is constructed. Layouts missing from the lookup yield null, and
 * collectDependencies supplies the other mappers consulted for those. getLayoutId runs the reverse
 * path, from tag to resource id, by reflection.
 */
package com.teldelix.widgetsdemo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

import app.common.ActionButtonImplBinding;
import app.common.CheckboxItemBinding;
import app.common.ContactsScreenImplBinding;
import app.common.FrameLayoutBindingImpl;
import app.common.IconBankCardBinding;
import app.common.IconTextItemBinding;
import app.common.ImageCardBinding;
import app.common.ImageTextItemBindingImpl;
import app.common.LinearContainerBinding;
import app.common.ListCardBinding;
import app.common.MainButtonImplBinding;
import app.common.PanelButtonBindingImpl;
import app.common.RecyclerListImplBinding;
import app.common.ShapeImagesBindingImpl;
import app.common.ShapeableImageOnlyBinding;
import app.common.SliderBinding;
import app.common.SwitchPanelBindingImpl;
import app.common.ThreeItemBinding;
import app.common.ToolbarContainerBindingImpl;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and the
     * callers treat 0 as not one of this module's layouts.
     */
    private static final int LAYOUT_ACCOUNTCARDADAPTER = 1;

    private static final int LAYOUT_ACCOUNTCARDSELECTOR = 2;

    private static final int LAYOUT_ACTIVITYBASENAVIGATION = 3;

    private static final int LAYOUT_ACTIVITYSEARCHABLELIST = 4;

    private static final int LAYOUT_COLORPICKERVIEW = 5;

    private static final int LAYOUT_DETAILDIALOGFRAGMENT = 6;

    private static final int LAYOUT_FRAGMENTBASEDIALOG = 7;

    private static final int LAYOUT_FRAGMENTDIALOGERROR = 8;

    private static final int LAYOUT_FRAGMENTGENERICSUCCESS = 9;

    private static final int LAYOUT_FRAGMENTSTATESMOVEMENTS = 10;

    private static final int LAYOUT_ICONBANKVIEW = 11;

    private static final int LAYOUT_INCLUDESEEKBARCREDIT = 12;

    private static final int LAYOUT_ITEMCOLORSELECTED = 13;

    private static final int LAYOUT_ITEMCOLORUNSELECTED = 14;

    private static final int LAYOUT_ITEMFILTERPERIOD = 15;

    private static final int LAYOUT_ITEMOPERATION = 16;

    private static final int LAYOUT_LAYOUTBUTTONSPRINCIPALSECONDARY = 17;

    private static final int LAYOUT_VIEWSEARCHABLECONTACT = 18;

    private static final int LAYOUT_VIEWSEARCHABLECOUNTRY = 19;

    /**
     * The initial capacity matches the nineteen entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

    static {
        // Maps each resource id to its local code; a new layout needs a constant, an entry here
        // and a case in getDataBinder, or this mapper returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.account_card_adapter, LAYOUT_ACCOUNTCARDADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.account_card_selector, LAYOUT_ACCOUNTCARDSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_base_navigation, LAYOUT_ACTIVITYBASENAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_searchable_list, LAYOUT_ACTIVITYSEARCHABLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.color_picker_view, LAYOUT_COLORPICKERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.detail_dialog_fragment, LAYOUT_DETAILDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_base_dialog, LAYOUT_FRAGMENTBASEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_dialog_error, LAYOUT_FRAGMENTDIALOGERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_generic_success, LAYOUT_FRAGMENTGENERICSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_states_movements, LAYOUT_FRAGMENTSTATESMOVEMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.icon_bank_view, LAYOUT_ICONBANKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.include_seekbar_credit, LAYOUT_INCLUDESEEKBARCREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_color_selected, LAYOUT_ITEMCOLORSELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_color_unselected, LAYOUT_ITEMCOLORUNSELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_filter_period, LAYOUT_ITEMFILTERPERIOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_operation, LAYOUT_ITEMOPERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_buttons_principal_secondary, LAYOUT_LAYOUTBUTTONSPRINCIPALSECONDARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_searchable_contact, LAYOUT_VIEWSEARCHABLECONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_searchable_country, LAYOUT_VIEWSEARCHABLECOUNTRY);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Supplies the data binding base adapters mapper and a second module's generated mapper,
        // which are consulted for layouts this class returns null for.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.braroto.core2.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id missing from the lookup gives 0 here and goes straight to the final return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A view with no tag cannot be matched to a layout, so it throws instead of returning
            // null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Case codes must match the constants used in the static block; a code with no
                // case drops out of the switch and returns null.
                case  LAYOUT_ACCOUNTCARDADAPTER: {
                    // Each case compares the tag exactly: "layout/account_card_adapter_0" builds
                    // the binding, while any other string throws IllegalArgumentException with the
                    // received tag in the message.
                    if("layout/account_card_adapter_0".equals(tag)) {
                        return new IconBankCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_card_adapter is invalid. Received: " + tag);
                }
                // Binding class names do not follow the layout names, so this switch is where to
                // find which class binds a given layout.
                case  LAYOUT_ACCOUNTCARDSELECTOR: {
                    if("layout/account_card_selector_0".equals(tag)) {
                        return new ListCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_card_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBASENAVIGATION: {
                    if("layout/activity_base_navigation_0".equals(tag)) {
                        return new LinearContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_navigation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHABLELIST: {
                    if("layout/activity_searchable_list_0".equals(tag)) {
                        return new ContactsScreenImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_searchable_list is invalid. Received: " + tag);
                }
                case  LAYOUT_COLORPICKERVIEW: {
                    if("layout/color_picker_view_0".equals(tag)) {
                        return new RecyclerListImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for color_picker_view is invalid. Received: " + tag);
                }
                case  LAYOUT_DETAILDIALOGFRAGMENT: {
                    if("layout/detail_dialog_fragment_0".equals(tag)) {
                        return new ToolbarContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBASEDIALOG: {
                    if("layout/fragment_base_dialog_0".equals(tag)) {
                        return new FrameLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDIALOGERROR: {
                    if("layout/fragment_dialog_error_0".equals(tag)) {
                        return new PanelButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_error is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGENERICSUCCESS: {
                    if("layout/fragment_generic_success_0".equals(tag)) {
                        return new SwitchPanelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_generic_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTATESMOVEMENTS: {
                    if("layout/fragment_states_movements_0".equals(tag)) {
                        return new ImageTextItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_states_movements is invalid. Received: " + tag);
                }
                case  LAYOUT_ICONBANKVIEW: {
                    if("layout/icon_bank_view_0".equals(tag)) {
                        return new ShapeImagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for icon_bank_view is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDESEEKBARCREDIT: {
                    if("layout/include_seekbar_credit_0".equals(tag)) {
                        // The only layout whose binding takes a View array; the single root is
                        // wrapped so it uses the same constructor as the array overload below.
                        return new SliderBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for include_seekbar_credit is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLORSELECTED: {
                    if("layout/item_color_selected_0".equals(tag)) {
                        return new ImageCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_color_selected is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLORUNSELECTED: {
                    if("layout/item_color_unselected_0".equals(tag)) {
                        return new ShapeableImageOnlyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_color_unselected is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILTERPERIOD: {
                    if("layout/item_filter_period_0".equals(tag)) {
                        return new IconTextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_period is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMOPERATION: {
                    if("layout/item_operation_0".equals(tag)) {
                        return new ActionButtonImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_operation is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBUTTONSPRINCIPALSECONDARY: {
                    if("layout/layout_buttons_principal_secondary_0".equals(tag)) {
                        return new MainButtonImplBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_buttons_principal_secondary is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSEARCHABLECONTACT: {
                    if("layout/view_searchable_contact_0".equals(tag)) {
                        return new CheckboxItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_searchable_contact is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSEARCHABLECOUNTRY: {
                    if("layout/view_searchable_country_0".equals(tag)) {
                        return new ThreeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_searchable_country is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the lookup, since every local code from 1 to 19
        // has a case that returns or throws.
        return null;
    }

    /**
     * Multi-root form of getDataBinder; it uses the same lookup and tag check as the single-view
     * form.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null before views[0] is read, so no index error can occur
        // here.
        if(views == null || views.length == 0) {
            return null;
        }
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the remaining views are passed to the binding
            // unchecked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only include_seekbar_credit is handled for several roots; any other known layout id
            // leaves the switch and this overload returns null.
            switch(localizedLayoutId) {
                case  LAYOUT_INCLUDESEEKBARCREDIT: {
                    if("layout/include_seekbar_credit_0".equals(tag)) {
                        return new SliderBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for include_seekbar_credit is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A root tag reads "layout/NAME_0": the layout NAME, when it is one of this module's.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            // Null tags, and tags lacking the prefix or the suffix, give 0, the same value as an
            // unknown layout.
            return 0;
        }
        try {
            // Strips the 7 characters of "layout/" and the 2 of "_0", so "layout/item_operation_0"
            // looks up the field item_operation; getInt(null) works because R.layout fields are
            // static.
            int layoutId = com.braroto.bancamovil.particulares.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field that exists but is not one of the nineteen mapped layouts still gives 0.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A missing field, or one that cannot be accessed, also gives 0 rather than
            // propagating the exception.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module's bindings declare no variables that are looked up by name.
        return null;
    }
}

/*
 * Maps the overview module's sixteen data-bound layouts to their bindings. layoutIds gives each
 * layout resource id a local index from 1 to 16, and NAMES holds the layout's name at that same
 * index. One index therefore drives both the tag check and the choice of binding class in
 * getDataBinder, and getLayoutId reverses the mapping by rebuilding each expected tag from NAMES.
 * Adding a layout needs a layoutIds entry, a NAMES entry at the same index and a switch case. If
 * those indices drift apart, tags are checked against the wrong name. Unknown layouts give null or
 * 0, so the dependency mappers can handle them.
 */
package com.braroto.overview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityOverviewMenuBindingImpl;
import app.binding.ButtonLayoutBinding;
import app.binding.MainLayoutBinding;
import app.binding.OptionsBinding;
import app.binding.PagerLayoutBinding;
import app.binding.SummaryItemBindingImpl;
import app.common.ToolbarContainerBindingImpl;
import app.resourceids2.LayoutIds;

import com.braroto.bancamovil.particulares.R;

import databinding.ActivityAboutAppBindingImpl;
import databinding.ActivityAdobeTargetBindingImpl;
import databinding.ActivityCatalogListBindingImpl;
import databinding.ActivityFundDepositBindingImpl;
import databinding.ActivityLegalAdviceBindingImpl;
import databinding.ActivityOnboardingBindingImpl;
import databinding.FragmentBasicConfigurationBindingImpl;
import databinding.OverviewProfileBindingImpl;
import databinding.SettingsCardSectionBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The overview module's mapper: its data-bound layouts (app/binding) to their bindings, after the
 * root view's tag is checked, as the other module mappers do.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The initial capacity of 16 matches the entries put below; SparseIntArray grows if more are
     * added.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(16);

    static {
        // Indices start at 1: SparseIntArray.get gives 0 for a layout of another mapper.
        layoutIds.put(LayoutIds.appBarMain, 1);
        layoutIds.put(LayoutIds.buttonLayout, 2);
        layoutIds.put(LayoutIds.contentOverview, 3);
        layoutIds.put(LayoutIds.options, 4);
        layoutIds.put(LayoutIds.summaryItem, 5);
        layoutIds.put(R.layout.activity_overview_menu, 6);
        layoutIds.put(R.layout.overview_profile, 7);
        layoutIds.put(R.layout.fragment_basic_configuration, 8);
        layoutIds.put(R.layout.settings_card_section, 9);
        layoutIds.put(R.layout.activity_about_app, 10);
        layoutIds.put(R.layout.activity_legal_advice, 11);
        layoutIds.put(R.layout.toolbar_container, 12);
        layoutIds.put(R.layout.activity_fund_deposit, 13);
        layoutIds.put(R.layout.activity_onboarding, 14);
        layoutIds.put(R.layout.activity_adobe_target, 15);
        layoutIds.put(R.layout.activity_catalog_list, 16);
    }

    /**
     * Index 0 is null because no layout maps to 0. Entry i is the name for local index i: NAMES[5]
     * is "summary_item", so that layout's expected tag is "layout/summary_item_0".
     */
    private static final String[] NAMES = {null, "app_bar_main", "button_layout", "content_overview", "options", "summary_item",
            "activity_overview_menu", "overview_profile", "fragment_basic_configuration", "settings_card_section",
            "activity_about_app", "activity_legal_advice", "toolbar_container", "activity_fund_deposit",
            "activity_onboarding", "activity_adobe_target", "activity_catalog_list"};

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base adapters' mapper and the core2 module's mapper answer for layouts that are not
        // in layoutIds.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.braroto.core2.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // get returns 0 for any id not put in the static block, so only this module's layouts pass
        // the check below.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.options gives index 4, so the tag must equal "layout/options_0".
            // Any other tag throws before a binding is built.
            if (!("layout/" + NAMES[localizedLayoutId] + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + NAMES[localizedLayoutId] + " is invalid. Received: " + tag);
            }
            // The cases match the layoutIds indices one to one. The index here is always between 1
            // and 16, so one of them returns.
            switch (localizedLayoutId) {
                case 1: return new MainLayoutBinding(component, view);
                case 2: return new ButtonLayoutBinding(component, view);
                case 3: return new PagerLayoutBinding(component, view);
                case 4: return new OptionsBinding(component, view);
                case 5: return new SummaryItemBindingImpl(component, view);
                case 6: return new ActivityOverviewMenuBindingImpl(component, view);
                case 7: return new OverviewProfileBindingImpl(component, view);
                case 8: return new FragmentBasicConfigurationBindingImpl(component, view);
                case 9: return new SettingsCardSectionBindingImpl(component, view);
                case 10: return new ActivityAboutAppBindingImpl(component, view);
                case 11: return new ActivityLegalAdviceBindingImpl(component, view);
                case 12: return new ToolbarContainerBindingImpl(component, view);
                case 13: return new ActivityFundDepositBindingImpl(component, view);
                case 14: return new ActivityOnboardingBindingImpl(component, view);
                case 15: return new ActivityAdobeTargetBindingImpl(component, view);
                case 16: return new ActivityCatalogListBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Scans every entry and rebuilds its expected tag from NAMES; valueAt(i) is the local
        // index and keyAt(i) the resource id. Example: "layout/toolbar_container_0" matches index
        // 12 and returns R.layout.toolbar_container.
        for (int i = 0; i < layoutIds.size(); i++) {
            if (("layout/" + NAMES[layoutIds.valueAt(i)] + "_0").equals(tag)) {
                return layoutIds.keyAt(i);
            }
        }
        // A null or unknown tag matches no entry and gives 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This mapper names no binding variables, so every id gives null.
        return null;
    }
}

/*
 * Resolves data-binding objects for six provision layouts and lists the mappers of other modules
 * that this one depends on. getDataBinder first turns a layout resource id into a local index 1 to
 * 6 through layoutIds. It then checks that the root view's tag equals that layout's
 * "layout/NAME_0" string before building the matching binding class. Ids missing from the table
 * give null, meaning the layout is not handled here, while a known id with a missing or wrong tag
 * throws. getLayoutId works the other way, turning such a tag back into a layout id by reflection
 * and keeping only ids that layoutIds holds.
 */
package com.braroto.provision;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ButtonLayoutBindingImpl;
import app.databinding.InputCodeHintBindingImpl;
import app.databinding.ProvisionLayoutBindingImpl;
import app.databinding.ProvisionStatusBindingImpl;
import app.databinding.RegisterButtonsBindingImpl;
import app.databinding.SmsLayoutBindingImpl;
import app.resources6.ProvisionViewIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to this module's binding index.
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
        // free to mean "not one of this module's layouts".
        layoutIds.put(ProvisionViewIds.dialog_fragment_provision_sms_help, 1);
        layoutIds.put(ProvisionViewIds.dialog_fragment_provision_something_wrong, 2);
        layoutIds.put(ProvisionViewIds.fragment_provision_step1, 3);
        layoutIds.put(ProvisionViewIds.fragment_provision_step3, 4);
        layoutIds.put(ProvisionViewIds.fragment_provision_step4, 5);
        layoutIds.put(ProvisionViewIds.fragment_provision_step5, 6);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below, and each call builds new instances of
        // them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.braroto.abancamovil.android_beta_manager.DataBinderMapperImpl());
        result.add(new com.braroto.bancamovil.android_ui_core.DataBinderMapperImpl());
        result.add(new com.braroto.core2.DataBinderMapperImpl());
        result.add(new com.alnezo.DataBinderMapperImpl());
        result.add(new com.teldelix.widgetsdemo.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an id not in the table this is 0, and the check below goes straight to returning
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Each case matches the tag by string equality, so an untagged root could never match
            // and is rejected before the switch.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Example: a view inflated from dialog_fragment_provision_sms_help carries
                // "layout/dialog_fragment_provision_sms_help_0". Any other tag means the view did
                // not come from this layout, and IllegalArgumentException reports the tag
                // received.
                case  1: {
                    if ("layout/dialog_fragment_provision_sms_help_0".equals(tag)) {
                        return new SmsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_provision_sms_help is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/dialog_fragment_provision_something_wrong_0".equals(tag)) {
                        return new ButtonLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_provision_something_wrong is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_provision_step1_0".equals(tag)) {
                        return new ProvisionLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_provision_step1 is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_provision_step3_0".equals(tag)) {
                        return new ProvisionStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_provision_step3 is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fragment_provision_step4_0".equals(tag)) {
                        return new InputCodeHintBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_provision_step4 is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fragment_provision_step5_0".equals(tag)) {
                        return new RegisterButtonsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_provision_step5 is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from layoutIds, because every index from 1 to 6
        // either returns a binding or throws above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before the table is consulted, which guarantees that
        // views[0] exists below.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout only the first root's tag is checked, and an untagged one throws; in
        // every other case the method returns null.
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
            // substring(7, length - 2) strips the 7-character "layout/" prefix and the 2-character
            // "_0" suffix, so "layout/fragment_provision_step1_0" becomes
            // "fragment_provision_step1". The public static int field of that name is then read
            // from the class named here.
            int layoutId = com.braroto.bancamovil.particulares.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field that exists but whose id is not in layoutIds still gives 0, so only this
            // module's six layouts are reported.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no matching public field (NoSuchFieldException), or a field that cannot
            // be accessed, ends here as 0 instead of propagating.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module's bindings declare no variables that are looked up by name.
        return null;
    }
}

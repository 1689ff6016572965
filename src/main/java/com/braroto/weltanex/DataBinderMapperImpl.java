/*
 * Maps the eight layouts of the PIN-reset module to their binding classes for the data-binding
 * runtime. Each layout id from WeltaNexBindingIds gets a local index from 1 to 8 in layoutIds, and
 * NAMES holds the tag name for that index. getDataBinder checks the root view's tag against that
 * name before the switch builds the binding. getLayoutId walks the same table from tag back to
 * layout id. A new layout needs a key in layoutIds, a name at its index in NAMES and a case in the
 * switch.
 */
package com.braroto.weltanex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.WeltaNexBindingIds;
import app.ui.binding4.ButtonsBindingImpl;
import app.ui.binding4.CardsBindingImpl;
import app.ui.binding4.CodeInputBindingImpl;
import app.ui.binding4.DatePickerBindingImpl;
import app.ui.binding4.HelpBindingImpl2;
import app.ui.binding4.InputBindingImpl;
import app.ui.binding4.MainButtonBinding2;
import app.ui.binding4.ProgressLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The PIN-reset module's mapper: its layouts (app/ui/binding4) to their bindings, after the root
 * view's tag is checked, as the other module mappers do.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Sized for the eight layouts registered below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        // Indices start at 1: SparseIntArray.get gives 0 for a layout of another mapper.
        layoutIds.put(WeltaNexBindingIds.buttons, 1);
        layoutIds.put(WeltaNexBindingIds.cards, 2);
        layoutIds.put(WeltaNexBindingIds.codeInput, 3);
        layoutIds.put(WeltaNexBindingIds.datePicker, 4);
        layoutIds.put(WeltaNexBindingIds.help, 5);
        layoutIds.put(WeltaNexBindingIds.input, 6);
        layoutIds.put(WeltaNexBindingIds.mainButton, 7);
        layoutIds.put(WeltaNexBindingIds.includeLoading, 8);
    }

    /**
     * Index i is the name of the layout put with value i: for example, 3 is code_input for
     * WeltaNexBindingIds.codeInput. Slot 0 is never read.
     */
    private static final String[] NAMES = {null, "buttons", "cards", "code_input", "date_picker", "help", "recovery_input", "main_button", "include_loading"};

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The core2 module's mapper is a dependency alongside the base adapters one, so its
        // layouts resolve too.
        result.add(new com.braroto.core2.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A result of 0 means the layout belongs to another mapper, and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: datePicker gives 4, so only the tag "layout/date_picker_0" reaches
            // DatePickerBindingImpl.
            if (!("layout/" + NAMES[localizedLayoutId] + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + NAMES[localizedLayoutId] + " is invalid. Received: " + tag);
            }
            switch (localizedLayoutId) {
                case 1: return new ButtonsBindingImpl(component, view);
                case 2: return new CardsBindingImpl(component, view);
                case 3: return new CodeInputBindingImpl(component, view);
                case 4: return new DatePickerBindingImpl(component, view);
                case 5: return new HelpBindingImpl2(component, view);
                case 6: return new InputBindingImpl(component, view);
                case 7: return new MainButtonBinding2(component, view);
                case 8: return new ProgressLayoutBinding(component, view);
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
        // Walks the sparse array by position, since its keys are layout ids and not indices.
        // Example: "layout/help_0" matches value 5 and returns WeltaNexBindingIds.help.
        for (int i = 0; i < layoutIds.size(); i++) {
            if (("layout/" + NAMES[layoutIds.valueAt(i)] + "_0").equals(tag)) {
                return layoutIds.keyAt(i);
            }
        }
        // No layout of this module carries the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}

/*
 * Maps the token module's two layouts to their generated bindings for the data-binding runtime. A
 * layout id is first turned into a local index through layoutIds. The root view's tag must then
 * read "layout/<name>_0", and the index picks the binding class. getLayoutId runs the same names
 * the other way. LAYOUTS and NAMES share their indices, so a layout added to one goes into the
 * other at the same position.
 */
package com.braroto.tokenpagoseguro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.particulares.R;

import com.braroto.tokenpagoseguro.databinding.TokenCardInfoBindingImpl;
import com.braroto.tokenpagoseguro.databinding.TokenPsd2BindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The secure-payment token module's mapper: the PSD2 confirmation screen's layout (TokenPSD2Activity) and its card
 * block to their bindings, after the root view's tag is checked, as the other module mappers do.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout resource id to local index (1 or 2), filled once by the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    // Indices start at 1: SparseIntArray.get gives 0 for a layout of another mapper.
    private static final int[] LAYOUTS = {0, R.layout.token_card_info, R.layout.token_psd2};
    private static final String[] NAMES = {null, "token_card_info", "token_psd2"};

    static {
        // Starts at 1 so the empty slot 0 never becomes a key.
        for (int index = 1; index < LAYOUTS.length; index++) {
            layoutIds.put(LAYOUTS[index], index);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The library's base adapters mapper is registered as a dependency so that its layouts
        // resolve as well.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.token_psd2 gives 2, so the tag must be "layout/token_psd2_0" and a
        // TokenPsd2BindingImpl is built; an unknown layout gives 0 and falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // A tag of another layout or layout variant is rejected rather than bound to the wrong
            // views.
            if (!("layout/" + NAMES[localizedLayoutId] + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + NAMES[localizedLayoutId] + " is invalid. Received: " + tag);
            }
            switch (localizedLayoutId) {
                case 1:
                    return new TokenCardInfoBindingImpl(component, view);
                case 2:
                    return new TokenPsd2BindingImpl(component, view);
            }
        }
        // Null tells the caller this mapper does not own the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the layouts has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse lookup by tag; 0 when no name matches.
        for (int index = 1; index < NAMES.length; index++) {
            if (("layout/" + NAMES[index] + "_0").equals(tag)) {
                return LAYOUTS[index];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module has no binding variables to name.
        return null;
    }
}

/*
 * Maps three of the login module's layouts to their data bindings. layoutIds turns a layout
 * resource id into a local index from 1 to 3. getDataBinder looks that index up, requires the root
 * view's tag to be that layout's "layout/<name>_0" tag and builds the matching binding.
 * getLayoutId goes the other way, from a tag to the resource id. A layout this mapper doesn't know
 * gives null (or 0), so the mappers from collectDependencies can answer for it instead.
 */
package com.braroto.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.particulares.R;

import databinding.ActivityApp2appBindingImpl;
import ui.binding.FrameLayoutBindingImpl;
import ui.binding.PinContentBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The login module's mapper: the login activity's frame layout, the PIN screen's layout and the access another
 * app asks for (App2AppActivity) to their bindings, after the root view's tag is checked, as the other module mappers do.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a local index; the initial capacity of 3 matches the entries
     * put below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        // Indices start at 1: SparseIntArray.get gives 0 for a layout of another mapper.
        layoutIds.put(R.layout.frame_layout, 1);
        layoutIds.put(R.layout.pin_content, 2);
        layoutIds.put(R.layout.activity_app2app, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base adapters' mapper and the core2 module's mapper resolve the layouts that
        // layoutIds does not hold.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.braroto.core2.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: an id that was never put in layoutIds gives 0, so the whole block is skipped
        // and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A view with no tag can't be matched to a layout, so it throws rather than returning
            // null. A wrong tag throws too, instead of binding the view with a mismatched class.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/frame_layout_0".equals(tag)) {
                        return new FrameLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frame_layout is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/pin_content_0".equals(tag)) {
                        return new PinContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pin_content is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_app2app_0".equals(tag)) {
                        return new ActivityApp2appBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_app2app is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the layouts has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only these three tags are recognised; any other tag, null included, gives 0.
        if ("layout/frame_layout_0".equals(tag)) return R.layout.frame_layout;
        if ("layout/activity_app2app_0".equals(tag)) return R.layout.activity_app2app;
        return "layout/pin_content_0".equals(tag) ? R.layout.pin_content : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This mapper names no binding variables, so every id gives null.
        return null;
    }
}

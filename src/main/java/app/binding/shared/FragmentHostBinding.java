/*
 * Base binding for a layout whose only bound view is a FragmentContainerView, kept in
 * fragmentContainer for callers that need the host view.
 */
package app.binding.shared;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerView){
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainerView;
    }
}

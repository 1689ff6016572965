/*
 * Holds the three buttons of the button bar layout in a data binding whose concrete subclass
 * resolves them. inflate passes the default binding component to inflateWithComponent. That method
 * hands LayoutIds.button_bar to ViewDataBinding.inflateInternal and casts the result. The cast
 * holds only if the binding built for that layout extends this class, as ButtonBarBindingImpl
 * does.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;

    /**
     * The subclass finds each button in the inflated tree before calling this constructor. The
     * fields are final, so the buttons stay fixed for the life of the binding.
     */
    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton firstButton,
                                  MaterialButton secondButton,
                                  MaterialButton thirdButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    /**
     * Inflate this layout
     *
     * @param inflater         layout inflater
     * @param root          root
     * @param attachToRoot  attach to root
     * @return              ButtonBarBinding layout
     */
    public static ButtonBarBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot) {
        // Same as inflateWithComponent, using the value of androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonBarBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot, Object component) {
        // root and attachToRoot are passed through unchanged and keep their LayoutInflater
        // meaning. With attachToRoot false, root only supplies layout parameters.
        return (ButtonBarBinding)inflateInternal(inflater, LayoutIds.button_bar, root, attachToRoot,
                component);
    }

}

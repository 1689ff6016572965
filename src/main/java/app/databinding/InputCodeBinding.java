/*
 * Abstract data-binding base for the code-entry layout. It keeps final references to six of the
 * views handed in by a generated subclass constructor, finds three more views by id under the root
 * view, and holds the ProvisionViewModel variable. A subclass such as InputCodeHintBindingImpl
 * writes mViewModel in its setViewModel and schedules a rebind, and getViewModel returns that
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.inputCodeView.InputCodeView;
import provision2.ProvisionViewModel;

public abstract class InputCodeBinding extends ViewDataBinding {

    public final InputCodeView inputCode;
    public final LinearLayout container;
    public final View divider;
    public final TextView actionText;
    public final TextView hintText;
    public final RelativeLayout root;

    /**
     * Null until a subclass's setViewModel stores a view model here.
     */
    public ProvisionViewModel mViewModel;

    /** The progress, error and SMS-help rows the code step shows and hides (looked up by id). */
    public final View llProgress;
    public final View llError;
    public final View tvSmsHelp;

    public InputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InputCodeView inputCode
        , LinearLayout container
        , View divider
        , ImageView ivImage
        , RelativeLayout root
        , TextView actionText
        , TextView hintText
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.inputCode = inputCode;
        this.container = container;
        this.divider = divider;
        this.root = root;
        this.actionText = actionText;
        this.hintText = hintText;
        // findViewById searches the whole view tree under the root, so an id absent from the
        // inflated layout leaves its field null.
        this.llProgress = _root.findViewById(app.resources6.ViewIds.llProgress);
        this.llError = _root.findViewById(app.resources6.ViewIds.llError);
        this.tvSmsHelp = _root.findViewById(app.resources6.ViewIds.tvSmsHelp);
    }

    public ProvisionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ProvisionViewModel ViewModel);


}

/*
 * Abstract data-binding base for the security personalization screen. It exposes the two included
 * card item bindings, the comment input, the switch, the main button, and several layout and text
 * views. It also holds a LockCardViewModel presenter variable that the implementation binds
 * expressions against. inflate always inflates without a parent and without attaching, so callers
 * add the returned root themselves.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import databinding.DataBindingUtil;
import res.LayoutIds;
import selrelio.viewmodel.LockCardViewModel;

public abstract class PersonalizeSecurityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardSecurityItemBinding securityItemA;

    @NonNull
    public final CardSecurityItemBinding securityItemB;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final SwitchMaterial toggle;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MainButtonView mainButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Space spacer;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final MaterialTextView valueText;

    @NonNull
    public final MaterialTextView hintText;

    // variables
    public LockCardViewModel presenter;

    public PersonalizeSecurityBinding(Object bindingComponent, View root, int localFieldCount,
            CardSecurityItemBinding securityItemA, CardSecurityItemBinding securityItemB, ConstraintLayout headerLayout,
            TextInputEditText inputEditText, TextInputLayout inputLayout, SwitchMaterial toggle,
            ConstraintLayout container, MainButtonView mainButton, CardView cardView, ScrollView scrollView,
            ConstraintLayout contentLayout, Space spacer, MaterialTextView titleText, TextView descriptionText,
            MaterialTextView valueText, MaterialTextView hintText, MaterialTextView labelText) {
        // localFieldCount sizes the table of observed local fields. The implementation passes 2,
        // one for each included card item.
        super(bindingComponent, root, localFieldCount);
        this.securityItemA = securityItemA;
        this.securityItemB = securityItemB;
        this.inputEditText = inputEditText;
        this.toggle = toggle;
        this.container = container;
        this.mainButton = mainButton;
        this.contentLayout = contentLayout;
        this.spacer = spacer;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    @NonNull
    public static PersonalizeSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalizeSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root comes back unattached and the
        // caller must add it to a container.
        return (PersonalizeSecurityBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.personalizeSecurity, null, false, bindingComponent);
    }

    /**
     * Implementations store the presenter, mark it dirty and request a rebind. Assigning the
     * presenter field directly does none of this, so the views keep showing the old data until
     * something else triggers a rebind.
     */
    public abstract void setPresenter(@Nullable LockCardViewModel presenter);
}

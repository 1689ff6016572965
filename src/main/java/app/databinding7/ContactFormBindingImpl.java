/*
 * Binds a contact form whose submit button is enabled from the view model's valid LiveData and
 * whose click calls submit(). Three dirty bits drive executeBindings(). Bit 4 from invalidateAll()
 * attaches the listener. Bit 2 from setViewModel() and bit 1 from a LiveData change both make the
 * pass re-read valid, re-register it in observer slot 0 and set the button's enabled state.
 * onFieldChange() routes slot-0 changes to onEnabledChanged(), and its true result makes the
 * library schedule another pass.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.payment3.PaymentFormViewModel;

import com.teldelix.widgets.components.inputMailViewWrapper.InputMailWrapperView;
import com.teldelix.widgets.components.inputPhoneViewWrapper.InputPhoneWrapperView;
import com.google.android.material.button.MaterialButton;

import cp.BindingClickListener;

import to.BindingFlags;
import to.ViewIds;

public class ContactFormBindingImpl extends ContactFormBinding implements BindingClickListener.BindingClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public final View.OnClickListener clickListener;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout root;

    public long dirtyFlags;

    static {
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.h, 2);
        VIEWS_WITH_IDS.put(ViewIds.d, 3);
        VIEWS_WITH_IDS.put(ViewIds.c, 4);
    }

    public ContactFormBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Five slots: the root at 0, the tagged submit button at 1 and the three id-mapped views
        // at 2 to 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void executeBindings() {
        long j;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentFormViewModel paymentFormViewModel = this.viewModel;
        LiveData<Boolean> valid = null;

        // Mask 7 covers bits 1, 2 and 4. Example: a setViewModel() alone leaves j as 2. Since 2 &
        // 7 is nonzero, valid is re-read and the button updated, while 2 & 4 is 0, so the listener
        // is not attached again.
        long j2 = j & 7;

        boolean booleanValue = false;
        if (j2 != 0) {
            if (paymentFormViewModel != null) {
                valid = paymentFormViewModel.getValid();
            }

            // Registering on every pass moves the observer to the current model's LiveData;
            // passing null when there is no model drops the old registration.
            updateLiveDataRegistration(0, (LiveData) valid);

            Boolean value = valid != null ? valid.getValue() : null;
            // safeUnbox turns a null value into false, so with no model, or no value yet, the
            // button is disabled.
            booleanValue = ViewDataBinding.safeUnbox(value);

        }

        if (j2 != 0) {
            this.submitButton.setEnabled(booleanValue);
        }
        if ((j & 4) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the bit executeBindings() tests before attaching the listener. It also lies inside mask 7, so
            // the first pass sets the enabled state.
            this.dirtyFlags =4L;
        }

        requestRebind();

    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // 0 must match the slot passed to updateLiveDataRegistration() in executeBindings().
        if (i == 0) {
            return onEnabledChanged((LiveData) obj, i2);
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentFormViewModel paymentFormViewModel) {
        this.viewModel = paymentFormViewModel;
        synchronized (this) {

            // Bit 2 lies inside mask 7, so the next pass re-reads valid from the new model but
            // does not attach the listener again.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingFlags.c);
        super.requestRebind();
    }

    public final boolean onEnabledChanged(LiveData<Boolean> liveData, int i) {
        // Only the field id compared against BindingFlags.a counts; any other id returns false and
        // schedules nothing.
        if (i != BindingFlags.a) {
            return false;
        }
        synchronized (this) {

            // Returning true makes ViewDataBinding request a rebind, and that pass sees bit 1
            // inside mask 7.
            this.dirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final void onClick(int i, View view) {
        PaymentFormViewModel paymentFormViewModel = this.viewModel;
        boolean z = paymentFormViewModel != null;
        // With no model set, a click does nothing.
        if (z) {
            paymentFormViewModel.submit();
        }
    }

    public ContactFormBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The third argument is 1 here, while the other bindings pass 0. This is also the only
        // binding that calls updateLiveDataRegistration().
        super(dataBindingComponent, view, 1, (MaterialButton) objArr[1], (InputMailWrapperView) objArr[4], (InputPhoneWrapperView) objArr[3], (LinearLayout) objArr[2]);
        // The -1 is replaced by 4 when invalidateAll() runs below.
        this.dirtyFlags = -1;
        this.submitButton.setTag(null);
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);
        setRootTag(view);
        // The listener must exist before invalidateAll(), because the pass that bit 4 triggers
        // attaches it. It reports id 1, which onClick does not look at.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /** The layout's one variable is the view model, under the id setViewModel notifies. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingFlags.c == variableId) {
            setViewModel((PaymentFormViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Concrete binding that routes the provision layout's three clickable views to the view model. The
 * constructor maps eight slots, passes the views to the superclass by slot and creates three
 * IndexClickListeners, each of which calls onItemClick with a fixed index. invalidateAll then sets
 * the full-rebind bit, and the next executeBindings attaches those listeners. setViewModel stores
 * the model and raises bit 0x1, but the listeners read viewModel at click time, so replacing the
 * model needs no listener rebind. Dirty flags are accessed under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources6.CodeConstants;
import app.resources6.ViewIds;
import app.ui.click2.IndexClickListener;

import androidx.databinding.DataBindingComponent;

import provision2.ProvisionViewModel;

public class ProvisionLayoutBindingImpl extends ProvisionLayoutBinding implements
        IndexClickListener.Callback {

    public static final ViewDataBinding.IncludedLayouts includes =
            null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are views found by id. Slots 1 to 3 are filled by mapBindings without
        // appearing here, and slot 0 is the root.
        viewsWithIds.put(ViewIds.provision_image, 4);
        viewsWithIds.put(ViewIds.provision_second_text, 5);
        viewsWithIds.put(ViewIds.provision_first_text, 6);
        viewsWithIds.put(ViewIds.provision_container, 7);
    }


    /**
     * The root RelativeLayout from slot 0.
     */
    public final RelativeLayout rootLayout;


    /**
     * Index 1 listener, attached to titleText. A click triggers the FindOutMore action.
     */
    public final View.OnClickListener helpClickListener;

    /**
     * Index 2 listener, attached to firstButton. A click triggers the RegisterEvent action.
     */
    public final View.OnClickListener primaryClickListener;

    /**
     * Index 3 listener, attached to secondButton. A click calls showFirstFactorHelp.
     */
    public final View.OnClickListener secondaryClickListener;


    public ProvisionLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots cover indices 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes,

                viewsWithIds));

    }

    /**
     * -1 sets every bit, so pending bindings are reported before any explicit invalidation.
     */
    public long dirtyFlags = -1;


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites any pending 0x1 bit with 0x2, which alone decides whether
            // executeBindings attaches listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    /** The layout's one variable, the view model (BR.viewModel), as the data-binding runtime sets it. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((ProvisionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProvisionViewModel viewModel) {
        // Assigned outside the lock. onItemClick reads this field without locking.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a model change. executeBindings only tests 0x2, so this bit just keeps
            // hasPendingBindings true until the next pass.
            dirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the viewModel property changed, using the
        // CodeConstants id.
        notifyPropertyChanged(CodeConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View v) {
        boolean hasModel = false;
        ProvisionViewModel model;
        // The index comes from the listener that fired: 1 is the title text, 2 the first button, 3
        // the second button. Any other index does nothing.
        switch (i) {
            case 1:

                model = viewModel;
                // A click before setViewModel, or after a null model was set, is ignored.
                hasModel = model != null;
                if (hasModel) {
                    model.onActionTriggered("ProvisionViewModel.FindOutMore");
                }
                break;
            case 2:

                model = viewModel;
                hasModel = model != null;
                if (hasModel) {
                    model.onActionTriggered("ProvisionViewModel.RegisterEvent");
                }
                break;
            case 3:

                model = viewModel;
                hasModel = model != null;
                if (hasModel) {
                    model.showFirstFactorHelp();
                }
                break;
            default:
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, then work on the local copy, so a change arriving
            // mid-pass stays pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // For example, flags 0x3 or 0x2 attach the three listeners, while 0x1 alone attaches
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstButton.setOnClickListener(this.primaryClickListener);


            this.secondButton.setOnClickListener(this.secondaryClickListener);


            this.titleText.setOnClickListener(this.helpClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ProvisionLayoutBindingImpl(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        // Slot order: 2 first button, 3 second button, 4 image, 7 container, 6 and 5 the two
        // provision texts, 1 titleText.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton)
                bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[7], (TextView)
                bindings[6], (TextView) bindings[1], (TextView) bindings[5]);

        // Clears the tags left by inflation on the views taken from slots 0 to 3.
        this.firstButton.setTag(null);

        this.secondButton.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText.setTag(null);

        setRootTag(root);

        // Each listener is built with its index and this binding as callback. All three are
        // assigned before invalidateAll schedules the first pass that attaches them.
        this.primaryClickListener = new IndexClickListener(this, 2);

        this.secondaryClickListener = new IndexClickListener(this, 3);

        this.helpClickListener = new IndexClickListener(this, 1);

        // Sets 0x2, so the first executeBindings attaches the three listeners.
        invalidateAll();
    }

}

/*
 * Wires the three included settings cards and four views of fragment_basic_configuration into the
 * base binding, then drives the cards' rebinds from its own. The constructor maps the views
 * through the two static tables, marks each card as contained and invalidates everything.
 * invalidateAll, hasPendingBindings and executeBindings each pass on to the three cards after
 * handling this binding's own flags, which are guarded by the binding's lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braroto.bancamovil.particulares.BR;
import com.braroto.bancamovil.particulares.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Data-bound fragment_basic_configuration with its three included cards (settings_card_section). No variables: dirty
 * bits 0x1, 0x2 and 0x4 mark a change of the first, second and third card's binding, 0x8 invalidate-all.
 */
public class FragmentBasicConfigurationBindingImpl extends FragmentBasicConfigurationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: the root (0), the three cards (1..3), the views found by id (4..7).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 puts the three includes inside the root view; each include gets the slot and
        // layout at the same array position.
        sIncludes.setIncludes(0,
                new String[]{"settings_card_section", "settings_card_section", "settings_card_section"},
                new int[]{1, 2, 3},
                new int[]{R.layout.settings_card_section, R.layout.settings_card_section, R.layout.settings_card_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.cvItems, 6);
        sViewsWithIds.put(R.id.itemsList, 7);
    }

    /**
     * All bits are set until the first executeBindings, so a new binding counts as pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentBasicConfigurationBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    public FragmentBasicConfigurationBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Three local fields, the included cards.
        super(component, root, 3, (MaterialCardView) bindings[6], (SettingsCardSectionBinding) bindings[1],
                (RecyclerView) bindings[7], (SettingsCardSectionBinding) bindings[2],
                (SettingsCardSectionBinding) bindings[3], (TextView) bindings[5], (Toolbar) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Marks this binding as the cards' containing binding, so a card asking to rebind asks
        // this binding instead.
        setContainedBinding(firstCardSection);
        setContainedBinding(secondCardSection);
        setContainedBinding(thirdCardSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Each card is invalidated too, since its own flags decide whether it redraws when
        // executeBindingsOn reaches it.
        firstCardSection.invalidateAll();
        secondCardSection.invalidateAll();
        thirdCardSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The cards are read outside the lock because they hold their own flags.
        return firstCardSection.hasPendingBindings() || secondCardSection.hasPendingBindings()
                || thirdCardSection.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) of a card slot count; for example, localFieldId 2
        // sets bit 1 << 2 = 0x4. Any other id or field returns false and leaves the flags alone.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the cards run, so a change that arrives during their
            // bindings sets a new bit and stays pending.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(firstCardSection);
        ViewDataBinding.executeBindingsOn(secondCardSection);
        ViewDataBinding.executeBindingsOn(thirdCardSection);
    }
}

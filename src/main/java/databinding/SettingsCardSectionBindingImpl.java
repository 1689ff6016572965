/*
 * Data-binding implementation for settings_card_section. mapBindings fills six slots: the card
 * root plus the five views named in sViewsWithIds. The constructor hands them to the base in the
 * base's parameter order, not in slot order. With no variables or observed fields, invalidateAll
 * only sets dirty bit 0x1 and requests a rebind, and executeBindings clears it without writing to
 * any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.particulares.R;
import com.google.android.material.card.MaterialCardView;

/** Data-bound settings_card_section (one card of a settings screen): no variables; dirty bit 0x1 marks invalidate-all. */
public class SettingsCardSectionBindingImpl extends SettingsCardSectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the card itself (the layout's root); the rest are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.tvSubtitleAndroid, 4);
        sViewsWithIds.put(R.id.tvState, 5);
    }

    /**
     * Starts as -1 (all bits set), so hasPendingBindings is true from creation until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public SettingsCardSectionBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    public SettingsCardSectionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order and parameter order differ: iconImage is bindings[1], rootCard bindings[0],
        // tvState bindings[5], tvSubtitle bindings[3], tvSubtitleAndroid bindings[4] and tvTitle
        // bindings[2]. A view added to the layout therefore needs both a slot in sViewsWithIds and
        // its index placed in the right argument here.
        super(component, root, 0, (ImageView) bindings[1], (MaterialCardView) bindings[0], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

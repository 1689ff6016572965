package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Slider binding.
 *
 */
public class SliderBinding extends DetailScreenBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	public static final SparseIntArray sViewsWithIds = null;

	/**
	 * Starts with every bit set. The constructor's invalidateAll() then replaces it with the single bit 0x1.
	 */
	public long dirtyFlags = -1;

	/**
	 * Instantiates a new Slider binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root views
	 */
	public SliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root) {
		// The 9 has to cover the highest index the next constructor reads, bindings[8].
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	/**
	 * Instantiates a new Slider binding.
	 *
	 * @param bindingComponent the binding component
	 * @param root             the root views
	 * @param bindings         the bindings
	 */
	public SliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
		// The first root view serves as the binding's root. The order of the casts must match the
		// indices the views were collected under.
		super(bindingComponent, root[0], 0
				, (Group) bindings[8]
				, (Group) bindings[4]
				, (ImageView) bindings[1]
				, (ImageView) bindings[7]
				, (Space) bindings[3]
				, (AppCompatSeekBar) bindings[0]
				, (TextView) bindings[6]
				, (TextView) bindings[5]
				, (TextView) bindings[2]);
		// Clears the tag on every bound view.
		this.firstGroup.setTag(null);
		this.secondGroup.setTag(null);
		this.firstIcon.setTag(null);
		this.secondIcon.setTag(null);
		this.spacer.setTag(null);
		this.seekBar.setTag(null);
		this.firstLabel.setTag(null);
		this.secondLabel.setTag(null);
		this.thirdLabel.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only bit ever set, since G always returns false and no field change marks
			// anything dirty.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int widget) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Written under the same lock that invalidateAll() and hasPendingBindings() use.
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Stays true from invalidateAll() until executeBindings() clears the flag.
			return dirtyFlags != 0;
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}

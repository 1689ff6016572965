/*
 * Keeps the four send-money rows in step with a TransferableDetailViewModel: each row's visibility
 * follows an Integer LiveData, and its clicks call back into the view model. setViewModel,
 * invalidateAll and the onChange handlers record what changed as bits in mDirtyFlags and then
 * request a rebind. executeBindings later reads and clears those bits under the same lock and
 * updates only the views whose bits are set. Clicks pass through PositionClickListener objects,
 * each of which reports a fixed number to onItemClick.
 */
package app.sendmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.braroto.sendmoney.presentation.common.widget.SendMoneyItem;

import app.mapping8.TransferableDetailViewModel;
import app.resources5.BindingIds;
import app.resources5.SmallIntConstants;
import app.ui.click3.PositionClickListener;

import androidx.databinding.DataBindingComponent;

public class SendMoneyBindingImpl extends SendMoneyBinding implements PositionClickListener.ItemClickListener {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final View.OnClickListener mCallback4;
	public final View.OnClickListener mCallback2;
	public final View.OnClickListener mCallback3;
	public final View.OnClickListener mCallback1;
	// Bits 0-3 mark the four visibility LiveData fields, bit 4 the view model, bit 5 a full rebind.
	public long mDirtyFlags;
	public final ScrollView scrollView0;

	static {
		sIncludes = null;
		// Lets mapBindings find the spacer and title views by id, placing them at indices 5 and 6
		// of the bindings array.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(BindingIds.topSpaceLinearLayout, 5);
		sViewsWithIds.put(BindingIds.titleTextView, 6);
	}

	public SendMoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Seven views are collected; indices 0 to 4 hold the root scroll view and the four rows.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public SendMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Array indices do not follow row order: the first row is at index 2, the second at 1, the
		// third at 4 and the fourth at 3.
		super(bindingComponent, root, 4, (SendMoneyItem) bindings[2], (SendMoneyItem) bindings[1], (SendMoneyItem) bindings[4], (SendMoneyItem) bindings[3], (TextView) bindings[6], (LinearLayout) bindings[5]);
		// All bits stay set only until invalidateAll below narrows them to the full-rebind bit.
		this.mDirtyFlags = -1L;
		// Clears the binding tags that mapBindings used to locate these views.
		this.firstItem.setTag(null);
		this.secondItem.setTag(null);
		this.thirdItem.setTag(null);
		this.fourthItem.setTag(null);
		this.scrollView0 = (ScrollView) bindings[0];
		this.scrollView0.setTag(null);
		this.setRootTag(root);
		// The number given to each listener is what onItemClick switches on; executeBindings
		// attaches them crosswise, so for example firstItem gets mCallback2.
		this.mCallback4 = new PositionClickListener(this, 4);
		this.mCallback2 = new PositionClickListener(this, 2);
		this.mCallback3 = new PositionClickListener(this, 3);
		this.mCallback1 = new PositionClickListener(this, 1);
		// Schedules the first full bind, which is also when the click listeners are attached.
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the flags instead of ORing them in: bit 5 alone is enough, because every
			// check in executeBindings includes it.
			this.mDirtyFlags = 0x20L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field ids are the LiveData registrations made in executeBindings: 0 is the
		// fourth row's visibility, 1 the third, 2 the second and 3 the first. Any other id is
		// ignored.
		switch (localFieldId) {
			case 0: {
				return this.onChangeViewModelFirst((LiveData) object, fieldId);
			}
			case 1: {
				return this.onChangeViewModelSecond((LiveData) object, fieldId);
			}
			case 2: {
				return this.onChangeViewModelThird((LiveData) object, fieldId);
			}
			case 3: {
				return this.onChangeViewModelFourth((LiveData) object, fieldId);
			}
		}
		return false;
	}

	@Override
	public void setViewModel(TransferableDetailViewModel transferableDetailViewModel) {
		this.viewModel = transferableDetailViewModel;
		synchronized (this) {
			// Bit 4 is part of every visibility mask, so a new view model makes executeBindings
			// re-read and re-register all four LiveData values.
			this.mDirtyFlags |= 0x10L;
		}
		this.notifyPropertyChanged(SmallIntConstants.LIMIT);
		super.requestRebind();
	}

	public final boolean onChangeViewModelSecond(LiveData<Integer> liveData, int fieldId) {
		// Only a change reported under this property id marks the row dirty; returning false for
		// other ids tells the framework no rebind is needed.
		if (fieldId == SmallIntConstants.ZERO) {
			synchronized (this) {
				// Bit 1 feeds the 0x32 mask, which drives the third row's visibility.
				this.mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelFirst(LiveData<Integer> liveData, int fieldId) {
		if (fieldId == SmallIntConstants.ZERO) {
			synchronized (this) {
				// Bit 0 feeds the 0x31 mask, which drives the fourth row's visibility.
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelThird(LiveData<Integer> liveData, int fieldId) {
		if (fieldId == SmallIntConstants.ZERO) {
			synchronized (this) {
				// Bit 2 feeds the 0x34 mask, which drives the second row's visibility.
				this.mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelFourth(LiveData<Integer> liveData, int fieldId) {
		if (fieldId == SmallIntConstants.ZERO) {
			synchronized (this) {
				// Bit 3 feeds the 0x38 mask, which drives the first row's visibility.
				this.mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	/** The layout's one variable is the view model, under the id setViewModel notifies. */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (SmallIntConstants.LIMIT == variableId) {
			setViewModel((TransferableDetailViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public final void onItemClick(int _internalCallbackPin, View _internalCallbackPosition) {
		boolean boolValue = false;
		switch (_internalCallbackPin) {
			case 4: {
				TransferableDetailViewModel sendMoneyViewModel0 = this.viewModel;
				TransferableDetailViewModel sendMoneyViewModel = sendMoneyViewModel0;
				if (sendMoneyViewModel0 != null) {
					boolValue = true;
				}
				if (sendMoneyViewModel != null) {
					sendMoneyViewModel0.onThirdItemClick();
				}
			}
			break;
			case 3: {
				TransferableDetailViewModel sendMoneyViewModel1 = this.viewModel;
				TransferableDetailViewModel sendMoneyViewModel2 = sendMoneyViewModel1;
				if (sendMoneyViewModel1 != null) {
					boolValue = true;
				}
				if (sendMoneyViewModel2 != null) {
					sendMoneyViewModel1.onFourthItemClick();
				}
			}
			break;
			case 2: {
				TransferableDetailViewModel sendMoneyViewModel3 = this.viewModel;
				TransferableDetailViewModel sendMoneyViewModel4 = sendMoneyViewModel3;
				if (sendMoneyViewModel3 != null) {
					boolValue = true;
				}
				if (sendMoneyViewModel4 != null) {
					sendMoneyViewModel3.emitTransferableLocale();
				}
			}
			break;
			case 1: {
				TransferableDetailViewModel sendMoneyViewModel5 = this.viewModel;
				TransferableDetailViewModel sendMoneyViewModel6 = sendMoneyViewModel5;
				if (sendMoneyViewModel5 != null) {
					boolValue = true;
				}
				if (sendMoneyViewModel6 != null) {
					sendMoneyViewModel5.onSecondItemClick();
				}
			}
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		int fourthVisibility;
		int thirdVisibility;
		int secondVisibility;
		int firstVisibility;
		synchronized (this) {
			// The flags are copied and cleared in one locked step, so bits set by a change that
			// arrives during this pass are kept for the next pass.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		TransferableDetailViewModel sendMoneyViewModel = this.viewModel;
		// When no bit is set, nothing below runs, so these zero values are never applied to a
		// view.
		if ((0x3FL & dirtyFlags) == 0L) {
			fourthVisibility = 0;
			thirdVisibility = 0;
			secondVisibility = 0;
			firstVisibility = 0;
		} else {
			// Example: a new view model sets 0x10, which matches all four masks; a change to local
			// field 2 sets 0x04, which matches only 0x34, so only the second row is re-read and
			// updated.
			if ((0x31L & dirtyFlags) != 0L) {
				LiveData<Integer> sendMoneyViewState1 = sendMoneyViewModel == null ? null : sendMoneyViewModel.getFourthItemVisibility();
				// Re-registering moves observation to the current view model's LiveData, or drops
				// it when the view model or its LiveData is null.
				this.updateLiveDataRegistration(0, sendMoneyViewState1);
				// safeUnbox turns a null LiveData or a null value into 0, which is View.VISIBLE,
				// so the row stays shown until a value arrives.
				fourthVisibility = ViewDataBinding.safeUnbox(sendMoneyViewState1 == null ? null : sendMoneyViewState1.getValue());
			} else {
				fourthVisibility = 0;
			}
			if ((0x32L & dirtyFlags) != 0L) {
				LiveData<Integer> sendMoneyViewState2 = sendMoneyViewModel == null ? null : sendMoneyViewModel.getThirdItemVisibility();
				this.updateLiveDataRegistration(1, sendMoneyViewState2);
				thirdVisibility = ViewDataBinding.safeUnbox(sendMoneyViewState2 == null ? null : sendMoneyViewState2.getValue());
			} else {
				thirdVisibility = 0;
			}
			if ((dirtyFlags & 0x34L) != 0L) {
				LiveData<Integer> sendMoneyViewState3 = sendMoneyViewModel == null ? null : sendMoneyViewModel.getSecondItemVisibility();
				this.updateLiveDataRegistration(2, sendMoneyViewState3);
				secondVisibility = ViewDataBinding.safeUnbox(sendMoneyViewState3 == null ? null : sendMoneyViewState3.getValue());
			} else {
				secondVisibility = 0;
			}
			if ((dirtyFlags & 0x38L) != 0L) {
				LiveData<Integer> sendMoneyViewState4 = sendMoneyViewModel == null ? null : sendMoneyViewModel.getFirstItemVisibility();
				this.updateLiveDataRegistration(3, sendMoneyViewState4);
				firstVisibility = ViewDataBinding.safeUnbox(sendMoneyViewState4 == null ? null : sendMoneyViewState4.getValue());
			} else {
				firstVisibility = 0;
			}
		}
		// Listeners are attached only on a full rebind, because the callback objects never change
		// after construction.
		if ((dirtyFlags & 0x20L) != 0L) {
			this.firstItem.setOnClickListener(this.mCallback2);
			this.secondItem.setOnClickListener(this.mCallback1);
			this.thirdItem.setOnClickListener(this.mCallback4);
			this.fourthItem.setOnClickListener(this.mCallback3);
		}
		// Each setVisibility uses the same mask that computed its value, so a row is touched only
		// when its value was refreshed.
		if ((dirtyFlags & 0x38L) != 0L) {
			this.firstItem.setVisibility(firstVisibility);
		}
		if ((dirtyFlags & 0x34L) != 0L) {
			this.secondItem.setVisibility(secondVisibility);
		}
		if ((dirtyFlags & 0x32L) != 0L) {
			this.thirdItem.setVisibility(thirdVisibility);
		}
		if ((dirtyFlags & 0x31L) != 0L) {
			this.fourthItem.setVisibility(fourthVisibility);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// Any set bit, including a full-rebind request that has not run yet, counts as pending.
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
}

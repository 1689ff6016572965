/*
 * Declares the views and view-model slot of the send-money detail screen, which the data-binding
 * subclass SendMoneyBindingImpl fills in and keeps in sync. Only the four SendMoneyItem rows are
 * kept as fields; the constructor accepts the title and spacer views but does not store them.
 */
package app.sendmoney.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.mapping8.TransferableDetailViewModel;

import com.braroto.sendmoney.presentation.common.widget.SendMoneyItem;

public abstract class SendMoneyBinding extends ViewDataBinding {
	public final SendMoneyItem firstItem;
	public final SendMoneyItem secondItem;
	public final SendMoneyItem thirdItem;
	public final SendMoneyItem fourthItem;

	/**
	 * The implementation reads this on every rebind and every click; it is null until setViewModel
	 * is called.
	 */
	public TransferableDetailViewModel viewModel;

	public SendMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, SendMoneyItem firstItem, SendMoneyItem secondItem, SendMoneyItem thirdItem, SendMoneyItem fourthItem, TextView titleTextView, LinearLayout topSpaceLinearLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstItem = firstItem;
		this.secondItem = secondItem;
		this.thirdItem = thirdItem;
		this.fourthItem = fourthItem;
	}

	public abstract void setViewModel(TransferableDetailViewModel viewModel);
}

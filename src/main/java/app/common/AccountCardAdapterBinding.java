/*
 * Gives the account and card selector row three more names for views that BalanceCardBinding
 * already receives. The name, amount and balance-label fields hold the same MaterialTextView
 * objects passed to the base constructor, not copies, so writing to either name changes the same
 * view.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutRes;

import com.teldelix.widgets.components.iconBank.IconBankView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of the account_card_adapter layout (a row of the account and card selector sheet), under the
 * view names account.selector.AccountCardAdapter reads; the mapped binding, IconBankCardBinding, extends it.
 */
public abstract class AccountCardAdapterBinding extends BalanceCardBinding {

	public final TextView nameTextViewAccount;

	public final TextView amountTextViewAccount;

	public final TextView staticAmountLabelTextViewAccount;

	/**
	 * All nine arguments go unchanged to BalanceCardBinding first; the three assignments below
	 * then reuse name, money and balance, so each alias points at the view the base binding holds.
	 */
	public AccountCardAdapterBinding(Object component, View root, int luck, MaterialTextView balance, ConstraintLayout layout, IconBankView cash, MaterialTextView name, Space happy, MaterialTextView money) {
		super(component, root, luck, balance, layout, cash, name, happy, money);
		this.nameTextViewAccount = name;
		this.amountTextViewAccount = money;
		this.staticAmountLabelTextViewAccount = balance;
	}

	public static AccountCardAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The caller passes only the inflater, parent and attach flag; the layout id comes from
		// LayoutRes and the component is DataBindingUtil's default.
		return inflateInternal(inflater, LayoutRes.account_card_adapter, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
}

package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

import com.teldelix.widgets.components.iconBank.IconBankView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Balance card binding. It has three text fields and one icon bank view.
 *
 */
public abstract class BalanceCardBinding extends ViewDataBinding {

	public final MaterialTextView balanceText;

	public final ConstraintLayout rootLayout;

	public final IconBankView iconBank;

	public final MaterialTextView nameText;

	public final MaterialTextView amountText;

	/**
	 * Instantiates a new Balance card binding.
	 *
	 * @param component the binding component
	 * @param root      the root view
	 * @param luck      passed to the base binding
	 * @param balance   the balance text
	 * @param layout    the root layout
	 * @param cash      the icon bank view
	 * @param name      the name text
	 * @param happy     the spacer, not kept
	 * @param money     the amount text
	 */
	public BalanceCardBinding(Object component, View root, int luck, MaterialTextView balance, ConstraintLayout layout, IconBankView cash, MaterialTextView name, Space happy, MaterialTextView money) {
		// The int is passed straight to the base binding and not kept here.
		super(component, root, luck);
		this.balanceText = balance;
		this.rootLayout = layout;
		this.iconBank = cash;
		this.nameText = name;
		this.amountText = money;
	}

	/**
	 * Inflate layout.
	 *
	 * @param luck the layout inflater.
	 * @param debt the parent view to attach the inflated layout, may be null.
	 * @param strike {@code true} to attach the inflated layout to the parent.
	 * @return the binding
	 */
	public static BalanceCardBinding inflate(LayoutInflater luck, ViewGroup debt, boolean strike) {
		// Same as inflateWithBinding, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
		return inflateWithBinding(luck, debt, strike, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}


	/**
	 * Inflate binding.
	 *
	 * @param luck the layout inflater.
	 * @param debt the parent view to attach the inflated layout, may be null.
	 * @param strike {@code true} to attach the inflated layout to the parent.
	 * @param win the binding component.
	 * @return the binding
	 */
	@Deprecated
	public static BalanceCardBinding inflateWithBinding(LayoutInflater luck, ViewGroup debt, boolean strike, Object win) {
		// If the layout's binding is not a BalanceCardBinding, this cast throws
		// ClassCastException. A null parent is allowed, as noted above.
		return (BalanceCardBinding) inflateInternal(luck, LayoutRes.balanceCard, debt, strike, win);
	}

}

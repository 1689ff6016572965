/*
 * Adapts a list of AccountConfig entries into checkbox rows of a RecyclerView. onCreateViewHolder
 * inflates one ItemCheckboxBinding per row and hands the adapter's two callbacks to the holder.
 * onBindViewHolder passes the account at the position, plus whether it is the final row, to the
 * holder's bind. bind fills the texts, icon and checkbox, sets visibility and installs click
 * listeners. The link view reports the account id through onLinkSelected. The checkbox reports the
 * id and its new checked state through onRequestSelected, then updates the account's personalized
 * flag and recomputes the row's visibility.
 */
package app.accounts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import account.config.AccountConfig;

import app.databinding4.ItemCheckboxBinding;
import app.util2.VisibilityUtils;

import com.teldelix.widgets.components.iconBank.IconBankView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountViewHolder> {
	/**
	 * Read by position in onBindViewHolder, and its size is the item count; a null entry is
	 * skipped rather than bound.
	 */
	public final List<AccountConfig> accounts;

	/**
	 * Called with the account id when the personalize link of any row is clicked; every holder
	 * receives this same instance.
	 */
	public final Function1<String, Unit> onLinkSelected;

	/**
	 * Called with the account id and the checkbox's new checked state; every holder receives this
	 * same instance.
	 */
	public final Function2<String, Boolean, Unit> onRequestSelected;

	public static final class AccountViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Stored by bind so the checkbox listener can recompute visibility later with the same
		 * divider rule, without asking the adapter again.
		 */
		public boolean isLast;

		public final ItemCheckboxBinding binding;

		public final Function1<String, Unit> linkSelectedListener;

		public final Function2<String, Boolean, Unit> requestSelectedListener;

		/**
		 * Both callbacks are null-checked and then stored as raw function types, so the holder
		 * invokes them without generic checks.
		 */
		public AccountViewHolder(ItemCheckboxBinding binding, Function2<? super String, ? super Boolean, Unit> function2, Function1<? super String, Unit> function1) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			Intrinsics.checkNotNullParameter(function2, "accountRequestSelected");
			Intrinsics.checkNotNullParameter(function1, "accountLinkSelected");
			this.binding = binding;
			this.requestSelectedListener = (Function2) function2;
			this.linkSelectedListener = (Function1) function1;
		}

		/**
		 * Static accessors that the anonymous click listeners in setListeners use to reach the
		 * holder's callbacks and last-row flag.
		 */
		public static final Function1 getLinkSelectedListener(AccountViewHolder accountViewHolder) {
			return accountViewHolder.linkSelectedListener;
		}

		public static final Function2 getRequestSelectedListener(AccountViewHolder accountViewHolder) {
			return accountViewHolder.requestSelectedListener;
		}

		public static final boolean isLastItem(AccountViewHolder accountViewHolder) {
			return accountViewHolder.isLast;
		}

		/**
		 * Delegates to updateVisibility; the checkbox listener uses it to redraw the row after
		 * changing the personalized flag.
		 */
		public static final void refreshAccount(AccountViewHolder accountViewHolder, ItemCheckboxBinding itemCheckboxBinding, AccountConfig accountConfig, boolean z) {
			accountViewHolder.updateVisibility(itemCheckboxBinding, accountConfig, z);
		}

		/**
		 * Copies the account into the row: color into the bank icon, alias into detailView,
		 * available amount into labelView, and isVisible into the checkbox.
		 */
		public final void fillFields(ItemCheckboxBinding itemCheckboxBinding, AccountConfig accountConfig) {
			itemCheckboxBinding.iconBankView.setConfiguration(new IconBankView.Configuration2.AccountConfiguration(accountConfig.getColor()));
			TextView textView = itemCheckboxBinding.detailView;
			Intrinsics.checkNotNullExpressionValue(textView, "nameTextViewAccount");
			textView.setText(accountConfig.getAlias());
			textView = itemCheckboxBinding.labelView;
			Intrinsics.checkNotNullExpressionValue(textView, "amountTextViewAccount");
			textView.setText(accountConfig.getAmountAvailable());
			CheckBox checkBox = itemCheckboxBinding.checkBox;
			Intrinsics.checkNotNullExpressionValue(checkBox, "ckAmountAccounts");
			checkBox.setChecked(accountConfig.isVisible());
		}

		/**
		 * Runs on every bind and replaces the previous listeners, so a recycled holder always
		 * reports the account it currently shows.
		 */
		public final void setListeners(final ItemCheckboxBinding itemCheckboxBinding, final AccountConfig accountConfig) {
			itemCheckboxBinding.valueView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					getLinkSelectedListener(AccountViewHolder.this).invoke(accountConfig.getId());
				}
			});
			itemCheckboxBinding.checkBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					// A CheckBox toggles itself before its click listener runs, so isChecked here
					// is already the new state that is reported.
					Function2 function = getRequestSelectedListener(AccountViewHolder.this);
					String id = accountConfig.getId();
					CheckBox checkBox = itemCheckboxBinding.checkBox;
					Intrinsics.checkNotNullExpressionValue(checkBox, "ckAmountAccounts");
					function.invoke(id, checkBox.isChecked());
					checkBox = itemCheckboxBinding.checkBox;
					Intrinsics.checkNotNullExpressionValue(checkBox, "ckAmountAccounts");
					// Personalized only when the box is now checked and the account has no color;
					// for example checked with a null color gives true and shows the link, while
					// unchecking gives false and hides it.
					accountConfig.setPersonalized(checkBox.isChecked() && accountConfig.getColor() == null);
					AccountViewHolder holder = AccountViewHolder.this;
					// Recomputes visibility with the isLast value saved by the latest bind, so the
					// divider keeps its state.
					refreshAccount(holder, itemCheckboxBinding, accountConfig, isLastItem(holder));
				}
			});
		}

		public final void updateVisibility(ItemCheckboxBinding itemCheckboxBinding, AccountConfig accountConfig, boolean z) {
			View view = itemCheckboxBinding.dividerView;
			Intrinsics.checkNotNullExpressionValue(view, "divider");
			boolean z2 = true;
			// z ^ true is !z: the last row gets an invisible divider that still takes its space,
			// and every other row shows it.
			view.setVisibility(VisibilityUtils.visibleOrInvisible(z ^ true));
			view = itemCheckboxBinding.groupView;
			Intrinsics.checkNotNullExpressionValue(view, "groupAmount");
			CharSequence amountAvailable = accountConfig.getAmountAvailable();
			// A null or empty amount hides the whole amount group with GONE, so it takes no space.
			if (amountAvailable == null || amountAvailable.length() == 0) {
				z2 = false;
			}
			view.setVisibility(VisibilityUtils.visibleOrGone(z2));
			view = itemCheckboxBinding.valueView;
			Intrinsics.checkNotNullExpressionValue(view, "linkPersonalize");
			// The personalize link is shown only for personalized accounts.
			view.setVisibility(VisibilityUtils.visibleOrGone(accountConfig.isPersonalized()));
		}

		/**
		 * Fields are filled before visibility is set, and listeners are attached last, once the
		 * row is consistent.
		 */
		public final void bind(AccountConfig accountConfig, boolean z) {
			Intrinsics.checkNotNullParameter(accountConfig, "account");
			this.isLast = z;
			ItemCheckboxBinding itemCheckboxBinding = this.binding;
			fillFields(itemCheckboxBinding, accountConfig);
			updateVisibility(itemCheckboxBinding, accountConfig, z);
			setListeners(itemCheckboxBinding, accountConfig);
		}
	}

	public AccountListAdapter(List<AccountConfig> list, Function2<? super String, ? super Boolean, Unit> function2, Function1<? super String, Unit> function1) {
		Intrinsics.checkNotNullParameter(list, "accountList");
		Intrinsics.checkNotNullParameter(function2, "accountRequestSelected");
		Intrinsics.checkNotNullParameter(function1, "accountLinkSelected");
		this.accounts = list;
		this.onRequestSelected = (Function2<String, Boolean, Unit>) function2;
		this.onLinkSelected = (Function1<String, Unit>) function1;
	}

	public final boolean isLastPosition(int i) {
		// With 3 items only position 2 is last; with an empty list the target is -1, so no
		// position matches.
		return i == getItemCount() - 1;
	}

	@Override
	public void onBindViewHolder(AccountViewHolder accountViewHolder, int i) {
		Intrinsics.checkNotNullParameter(accountViewHolder, "holder");
		AccountConfig accountConfig = this.accounts.get(i);
		// A null entry is skipped, leaving the holder with whatever it showed before.
		if (accountConfig != null) {
			accountViewHolder.bind(accountConfig, isLastPosition(i));
		}
	}

	@Override
	public int getItemCount() {
		return this.accounts.size();
	}

	@Override
	public AccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		// Inflated without attaching, because RecyclerView adds the item view to the parent
		// itself.
		ItemCheckboxBinding inflate = ItemCheckboxBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "ViewholderAccountCardCon…          false\n        )");
		Function2<String, Boolean, Unit> function2 = this.onRequestSelected;
		Function1<String, Unit> function1 = this.onLinkSelected;
		return new AccountViewHolder(inflate, function2, function1);
	}
}

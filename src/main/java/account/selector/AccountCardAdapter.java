/*
 * A RecyclerView adapter that shows account and card selector items as cards, each with a bank
 * icon, an alias and a formatted amount, and tracks one selected position. The constructor picks
 * the starting selection by alias. onCreateViewHolder inflates a row binding and wraps it in the
 * inner view holder, whose bind fills the row and installs a click listener. A click refreshes the
 * previously selected row, records the clicked position and passes the item to the onItemSelected
 * callback. For an accepted choice in the TO direction, the card shows the target amount and its
 * own label instead of the regular amount.
 */
package account.selector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.accountselector.AccountCardSelectorItem;
import app.common.AccountCardAdapterBinding;
import app.resources.StringResources;
import app.util2.CurrencyUtils;
import com.teldelix.widgets.components.iconBank.IconBankView;
import payment.model.Choice;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountCardAdapter extends RecyclerView.Adapter<AccountCardAdapter.AccountCardViewHolder> {
    public final List<AccountCardSelectorItem> items;
    public final Locale locale;
    public final AccountCardSelector.PlanItemVO direction;
    public final Function1<AccountCardSelectorItem, Unit> onItemSelected;
    /**
     * -1 means no row is selected; bind compares this value with each holder's adapter position to
     * set the selected state.
     */
    public int selectedPosition;
    /**
     * Overwritten on every onCreateViewHolder, so it only ever holds the latest inflated row; each
     * holder keeps its own binding for binding data.
     */
    public AccountCardAdapterBinding binding;

    public AccountCardAdapter(List<AccountCardSelectorItem> items, AccountCardSelectorItem initialItem, Locale locale, AccountCardSelector.PlanItemVO direction, Function1<? super AccountCardSelectorItem, Unit> selectedItem) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        this.items = items;
        this.locale = locale;
        this.direction = direction;
        this.onItemSelected = (Function1<AccountCardSelectorItem, Unit>) selectedItem;
        // Preselect the first item whose alias matches the initial item, or none
        int index = -1;
        if (initialItem != null) {
            int position = 0;
            for (AccountCardSelectorItem candidate : items) {
                // The first match wins. Example: aliases A, B, B with an initial alias of B give
                // index 1. A null initial item or no match leaves -1.
                if (Intrinsics.areEqual(candidate.getAlias(), initialItem.getAlias())) {
                    index = position;
                    break;
                }
                position++;
            }
        }
        this.selectedPosition = index;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final Function1<AccountCardSelectorItem, Unit> getOnItemSelected() {
        return this.onItemSelected;
    }

    @Override
    public void onBindViewHolder(AccountCardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position comes from RecyclerView and is within 0..getItemCount()-1, so get does not
        // go out of range.
        holder.bind(this.items.get(position));
    }

    @Override
    public AccountCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        AccountCardAdapterBinding inflated = AccountCardAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "AccountCardAdapterBindin\u2026.context), parent, false)");
        this.binding = inflated;
        AccountCardAdapterBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return new AccountCardViewHolder(current);
    }

    public final class AccountCardViewHolder extends RecyclerView.ViewHolder {
        public final AccountCardAdapterBinding binding;

        public AccountCardViewHolder(AccountCardAdapterBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(AccountCardSelectorItem accountCardSelectorItem) {
            Intrinsics.checkNotNullParameter(accountCardSelectorItem, "accountCardSelectorItem");
            AccountCardAdapterBinding itemBinding = this.binding;
            // Target amount mode needs both an accepted choice and the TO direction; any other
            // combination shows the plain amount.
            boolean showTargetAmount = Intrinsics.areEqual(accountCardSelectorItem.getChoice(), Choice.Accept.INSTANCE) && AccountCardSelector.PlanItemVO.TO == AccountCardAdapter.this.direction;
            this.bindIcon(accountCardSelectorItem);
            TextView textView = itemBinding.nameTextViewAccount;
            Intrinsics.checkNotNullExpressionValue(textView, "nameTextViewAccount");
            textView.setText(accountCardSelectorItem.getAlias());
            textView = itemBinding.amountTextViewAccount;
            Intrinsics.checkNotNullExpressionValue(textView, "amountTextViewAccount");
            // The amount is formatted with the adapter's locale and the item's currency, using the
            // target amount in target mode and the plain amount, boxed as a Long, otherwise.
            textView.setText(CurrencyUtils.formatAmountWithCurrency(AccountCardAdapter.this.locale, showTargetAmount ? accountCardSelectorItem.getTargetAmount() : Long.valueOf(accountCardSelectorItem.getAmount()), accountCardSelectorItem.getCurrency()));
            final ConstraintLayout layout = itemBinding.rootLayout;
            // Each bind sets a new listener that captures the item being bound, so a recycled row
            // reports its current item and not an earlier one.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Refreshes the old selected row while selectedPosition still holds its value,
                    // so that row is rebound and its selected state is worked out again.
                    AccountCardAdapter.this.notifyItemChanged(AccountCardAdapter.this.selectedPosition);
                    // Example: with selectedPosition 0, a click on the row at position 2 selects
                    // it. A click on the row already at selectedPosition sets false here, though a
                    // later rebind sets the state from selectedPosition again.
                    layout.setSelected(!layout.isSelected() && AccountCardAdapter.this.selectedPosition != AccountCardAdapter.AccountCardViewHolder.this.getAdapterPosition());
                    // Stored only after the notify above, so that notify targets the previous row
                    // and not the clicked one.
                    AccountCardAdapter.this.selectedPosition = AccountCardAdapter.AccountCardViewHolder.this.getAdapterPosition();
                    // The callback fires on every click, including repeated clicks on the same
                    // row.
                    AccountCardAdapter.this.getOnItemSelected().invoke(accountCardSelectorItem);
                }
            });
            // Rows are recycled, so the selected state is reset on every bind from
            // selectedPosition rather than kept from a previous item.
            layout.setSelected(AccountCardAdapter.this.selectedPosition == this.getAdapterPosition());
            // Uses the same condition as showTargetAmount, so the label always matches the amount
            // shown above it.
            if (Intrinsics.areEqual(accountCardSelectorItem.getChoice(), Choice.Accept.INSTANCE) && AccountCardSelector.PlanItemVO.TO == AccountCardAdapter.this.direction) {
                textView = itemBinding.staticAmountLabelTextViewAccount;
                Intrinsics.checkNotNullExpressionValue(textView, "staticAmountLabelTextViewAccount");
                View root = this.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                textView.setText(root.getContext().getString(StringResources.targetAmountLabel));
            } else {
                textView = itemBinding.staticAmountLabelTextViewAccount;
                Intrinsics.checkNotNullExpressionValue(textView, "staticAmountLabelTextViewAccount");
                View root = this.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                textView.setText(root.getContext().getString(StringResources.amountLabel));
            }

        }

        public final void bindIcon(AccountCardSelectorItem item) {
            IconBankView iconBankView = this.binding.iconBank;
            IconBankView.Configuration2 configuration;
            // CARD rows get a card icon configuration and ACCOUNT rows an account one; any other
            // type throws NoWhenBranchMatchedException.
            switch (item.getType()) {
                case CARD:
                    configuration = new IconBankView.Configuration2.CardConfiguration(item.getCardIcon());
                    break;
                case ACCOUNT:
                    configuration = new IconBankView.Configuration2.AccountConfiguration(item.getAccountIcon());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            iconBankView.setConfiguration(configuration);
        }
    }
}

/*
 * Shows TransferableAccount rows in a RecyclerView with single selection. Each row gets an icon,
 * the IBAN, and the alias, or the owner when the alias is null. The adapter stores the selected
 * index in selectedPosition, starting at the initial account's index; a row click refreshes the
 * previously selected row, records the clicked position and passes the account to onItemSelected.
 * The nested ViewHolder reads and writes selectedPosition through the static access methods.
 */
package app.transferable.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.transfer2.TransferableAccount;
import app.ui.binding.HeaderBindingBase;
import app.util2.CategoryMapper;
import app.account2.AccountKind;
import app.account2.AccountCardStyle;
import app.drawables.ColorRes;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransferableAdapter extends RecyclerView.Adapter<TransferableAdapter.ViewHolder> {
    public HeaderBindingBase binding;
    public final List<TransferableAccount> items;
    public final Function1<TransferableAccount, Unit> onItemSelected;
    public int selectedPosition;

    public TransferableAdapter(List<TransferableAccount> items, TransferableAccount transferableAccount, Function1<? super TransferableAccount, Unit> selectedItem) {
        this.items = items;
        this.onItemSelected = (Function1<TransferableAccount, Unit>) selectedItem;
        // indexOf returns -1 when the initial account is not in the list, the same value as a null
        // account, so no row starts selected; matching goes through TransferableAccount.equals.
        this.selectedPosition = transferableAccount != null ? items.indexOf(transferableAccount) : -1;
    }

    public static final int access$getSelectedPosition$p(TransferableAdapter $this) {
        return $this.selectedPosition;
    }

    public static final void access$setSelectedPosition$p(TransferableAdapter $this, int n) {
        $this.selectedPosition = n;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final Function1<TransferableAccount, Unit> getOnItemSelected() {
        return this.onItemSelected;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HeaderBindingBase inflated = HeaderBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // This field keeps only the most recently inflated row and is overwritten on each call;
        // every holder keeps its own binding.
        this.binding = inflated;
        return new ViewHolder(this.binding);
    }

    public final class ViewHolder
    extends RecyclerView.ViewHolder {
        public final HeaderBindingBase binding;

        public ViewHolder(HeaderBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(TransferableAccount transferableVO) {
            HeaderBindingBase headerBindingBase = this.binding;
            headerBindingBase.image.setImageDrawable(this.getIcon(headerBindingBase.getRoot().getContext(), transferableVO));
            TextView textView = headerBindingBase.header;
            textView.setText(transferableVO.getIban());
            textView = headerBindingBase.header2;
            String alias = transferableVO.getAlias();
            textView.setText(alias == null ? transferableVO.getOwner() : alias);
            ConstraintLayout layout = headerBindingBase.layout;
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Refresh the previously selected row before moving the selection here
                    TransferableAdapter.this.notifyItemChanged(TransferableAdapter.access$getSelectedPosition$p(TransferableAdapter.this));
                    // selectedPosition still holds the previous index here, so this row turns
                    // selected only if it was unselected and differs from that index; for example,
                    // with previous index 2 and a click on unselected row 4, the row becomes
                    // selected.
                    layout.setSelected(!layout.isSelected() && TransferableAdapter.access$getSelectedPosition$p(TransferableAdapter.this) != ViewHolder.this.getAdapterPosition());
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is not
                    // bound at click time, which would leave no row selected.
                    TransferableAdapter.access$setSelectedPosition$p(TransferableAdapter.this, ViewHolder.this.getAdapterPosition());
                    TransferableAdapter.this.getOnItemSelected().invoke(transferableVO);
                }
            });
            // Each bind sets the selected state from selectedPosition, so recycled views do not
            // keep a stale highlight; the click listener is also replaced on each bind and
            // captures this row's account.
            layout.setSelected(TransferableAdapter.this.selectedPosition == this.getAdapterPosition());
        }

        public final Drawable getIcon(Context context, TransferableAccount transferableAccount) {
            // A card uses ColorRes.cardColor, an account whose typeAccount equals the account-type
            // constant uses ColorRes.accountColor, and anything else gets a drawable that
            // CategoryMapper picks from the IBAN.
            int drawableRes = AccountKind.CARD == transferableAccount.getType() ? ColorRes.cardColor : (Objects.equals(AccountCardStyle.AccountTypeConstants.accountType, transferableAccount.getTypeAccount()) ? ColorRes.accountColor : CategoryMapper.INSTANCE.mapCategory(transferableAccount.getIban()));
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}

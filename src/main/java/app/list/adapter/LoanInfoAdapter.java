/*
 * Shows a loan's details as a RecyclerView list built from DetailItem values. getItemViewType
 * sorts each item into one of three view types by its subclass, onCreateViewHolder makes a
 * LoanInfoViewHolder for that type, and onBindViewHolder hands the item to the holder's bindItem.
 * bindItem picks the matching view binding and copies the item's fields into its text views. Both
 * methods test the subclasses in the same order, so an item's view type and the binding applied to
 * its view agree.
 */
package app.list.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.accounts.summary.DetailItem;
import app.resources9.ViewTypes;
import app.ui.binding2.ItemViewLoanAdditionalInfoBinding;
import app.ui.binding2.ItemViewLoanChargeAccountCardBinding;
import app.ui.binding2.ItemViewLoanInfoHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import holders.BaseViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoanInfoAdapter
  extends RecyclerView.Adapter<BaseViewHolder<DetailItem>>
{
  /**
   * Holds the list given to the constructor itself rather than a copy, so the adapter reads from
   * the caller's list, and positions from RecyclerView index straight into it.
   */
  public final List<DetailItem> items;
  
  public LoanInfoAdapter(List<? extends DetailItem> paramList)
  {
    Intrinsics.checkNotNullParameter(paramList, "additionalInfo");
    // Narrowing List<? extends DetailItem> to List<DetailItem> is an unchecked cast; the adapter
    // itself only reads from the list and adds nothing to it.
    items = (List<DetailItem>)paramList;
  }
  
  @Override
  public int getItemCount()
  {
    return items.size();
  }
  
  @Override
  public int getItemViewType(int paramInt)
  {
    // There are three view types: the header, the charge account card, and one shared
    // additional-info type for every other item, so ConceptItem, Item and any other subclass share
    // one layout. For example, the list [AmortizationHeader, ChargeAccountItem, ConceptItem, Item]
    // yields header, charge card, additional info, additional info.
    DetailItem localDetailItem = (DetailItem)items.get(paramInt);
    if ((localDetailItem instanceof DetailItem.AmortizationHeader)) {
      return ViewTypes.item_view_loan_info_header;
    }
    if ((localDetailItem instanceof DetailItem.ChargeAccountItem)) {
      return ViewTypes.item_view_loan_charge_account_card;
    }
    return ViewTypes.item_view_loan_additional_info;
  }
  
  @Override
  public void onBindViewHolder(BaseViewHolder<DetailItem> paramHolder, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramHolder, "holder");
    // Binds with the holder's default callback
    BaseViewHolder.bindItem$default(paramHolder, items.get(paramInt), null, 2, null);
  }
  
  @Override
  public BaseViewHolder<DetailItem> onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramViewGroup, "parent");
    // The view type chosen in getItemViewType reaches the holder unchanged as its second
    // constructor argument, along with the parent that later supplies the Context for string
    // lookups.
    return new LoanInfoViewHolder(paramViewGroup, paramInt);
  }
  
  public final class LoanInfoViewHolder
    extends BaseViewHolder<DetailItem>
  {
    /**
     * The parent ViewGroup, kept so bindItem can reach a Context for resolving string resources.
     */
    public final ViewGroup container;
    
    public LoanInfoViewHolder(ViewGroup paramViewGroup, int paramInt)
    {
      super(paramViewGroup, paramInt);
      Intrinsics.checkNotNullParameter(paramViewGroup, "parent");
      container = paramViewGroup;
    }
    
    @Override
    public void bindItem(DetailItem paramDetailItem, Function1<? super DetailItem, Unit> paramFunction1)
    {
      Intrinsics.checkNotNullParameter(paramDetailItem, "item");
      Intrinsics.checkNotNullParameter(paramFunction1, "callback");
      Object localObject;
      // Each branch binds the holder's itemView afresh on every call and returns after filling its
      // fields. An item that matches none of the four branches leaves the view's text as it was.
      if ((paramDetailItem instanceof DetailItem.AmortizationHeader))
      {
        localObject = ItemViewLoanInfoHeaderBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(localObject, "ItemViewLoanInfoHeaderBinding.bind(itemView)");
        DetailItem.AmortizationHeader localHeader = (DetailItem.AmortizationHeader)paramDetailItem;
        ((ItemViewLoanInfoHeaderBinding)localObject).tvLoanTime.setText((CharSequence)localHeader.getAmortizationTime());
        ((ItemViewLoanInfoHeaderBinding)localObject).tvFormalisationDate.setText((CharSequence)localHeader.getFormalisationDate());
        ((ItemViewLoanInfoHeaderBinding)localObject).tvFormalisationYear.setText((CharSequence)localHeader.getFormalisationYear());
        ((ItemViewLoanInfoHeaderBinding)localObject).tvExpirationDate.setText((CharSequence)localHeader.getExpirationDate());
        ((ItemViewLoanInfoHeaderBinding)localObject).tvExpirationYear.setText((CharSequence)localHeader.getExpirationYear());
        return;
      }
      if ((paramDetailItem instanceof DetailItem.ChargeAccountItem))
      {
        localObject = ItemViewLoanChargeAccountCardBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(localObject, "ItemViewLoanChargeAccoun…ardBinding.bind(itemView)");
        DetailItem.ChargeAccountItem localChargeAccountItem = (DetailItem.ChargeAccountItem)paramDetailItem;
        ((ItemViewLoanChargeAccountCardBinding)localObject).tvLoanChargeAccount.setText((CharSequence)localChargeAccountItem.getChargeAccount());
        ((ItemViewLoanChargeAccountCardBinding)localObject).tvLoanInstalmentBaseAmount.setText((CharSequence)localChargeAccountItem.getNextInstalmentBaseAmount());
        ((ItemViewLoanChargeAccountCardBinding)localObject).tvLoanInstalmentInterestAmount.setText((CharSequence)localChargeAccountItem.getNextInstalmentInterests());
        ((ItemViewLoanChargeAccountCardBinding)localObject).tvLoanNextInstalment.setText((CharSequence)localChargeAccountItem.getNextInstalmentTotalAmount());
        return;
      }
      if ((paramDetailItem instanceof DetailItem.ConceptItem))
      {
        localObject = ItemViewLoanAdditionalInfoBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(localObject, "ItemViewLoanAdditionalInfoBinding.bind(itemView)");
        DetailItem.ConceptItem localConceptItem = (DetailItem.ConceptItem)paramDetailItem;
        ((ItemViewLoanAdditionalInfoBinding)localObject).tvTitle.setText((CharSequence)localConceptItem.getTitle());
        ((ItemViewLoanAdditionalInfoBinding)localObject).tvContent.setText((CharSequence)localConceptItem.getContent());
        return;
      }
      // Item differs from ConceptItem in its title, which is a string resource id resolved through
      // the parent's Context rather than ready text. Its content is set as text, just as
      // ConceptItem's is.
      if ((paramDetailItem instanceof DetailItem.Item))
      {
        ItemViewLoanAdditionalInfoBinding localBinding = ItemViewLoanAdditionalInfoBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(localBinding, "ItemViewLoanAdditionalInfoBinding.bind(itemView)");
        localObject = localBinding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(localObject, "tvTitle");
        DetailItem.Item localItem = (DetailItem.Item)paramDetailItem;
        ((TextView)localObject).setText(container.getContext().getString(localItem.getTitleRes()));
        TextView localContentView = localBinding.tvContent;
        Intrinsics.checkNotNullExpressionValue(localContentView, "tvContent");
        localContentView.setText((CharSequence)localItem.getContent());
      }
    }
  }
}

/*
 * Turns operation names and saved favorites into bottom-sheet card items. buildOperationItems is
 * the main path: it runs ensureDefaultOperation to add the send-money entry when a related send
 * operation appears, maps each name through buildOperationItem, drops null results and sorts the
 * rest by the code getOperationCode assigns. buildFavoriteItem maps a favorite's command name to
 * an item with a fixed code. The class keeps no state; callers use the single instance built in
 * the static initializer.
 */
package app.banner;

import android.content.Context;

import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite;
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.model.ItemCardBottomSheetVo;

import app.offer.Operations.CardOperation.ActivateCardOperation;
import app.offer.Operations.CardOperation.AtmLimitOperation;
import app.offer.Operations.CardOperation.BillPaymentOperation;
import app.offer.Operations.CardOperation.CardBlockingOperation;
import app.offer.Operations.CardOperation.CardTopupWalletOperation;
import app.offer.Operations.CardOperation.ExpenseReportOperation;
import app.offer.Operations.CardOperation.MobileTopupOperation;
import app.offer.Operations.CardOperation.PaymentModeOperation;
import app.offer.Operations.CardOperation.PinRequestOperation;
import app.offer.Operations.CardOperation.SpecialPurchasesOperation;
import app.offer.Operations.CardOperation.VirtualCardListOperation;
import app.offer.Operations.ContractOperation;
import app.offer.Operations.ContractOperation.DirectDebitQueryContract;
import app.offer.Operations.PaymentOperation;
import app.offer.Operations.PaymentOperation.AccountTransfersOperation;
import app.offer.Operations.PaymentOperation.SytezaOperation;
import app.offer.Operations.PaymentOperation.MobilePaymentsOperation;
import app.offer.Operations.PaymentOperation.TransfersOperation;
import app.resources4.IconResourceIds;
import app.resources4.StringIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OperationSheetItems {
    /**
     * Shared singleton; buildOperationItems calls buildOperationItem through it.
     */
    public static final OperationSheetItems instance;

    static {
        OperationSheetItems operationSheetItems = new OperationSheetItems();
        instance = operationSheetItems;
    }

    /**
     * Returns an item for six operations (send money, bill payment, direct debit, card activation,
     * virtual card list, special purchases) and null for every other name, whether checked
     * explicitly below or unknown, so callers must filter nulls. Each item's code comes from
     * getOperationCode, its label from a string resource and its icon from IconResourceIds.
     */
    public final ItemCardBottomSheetVo buildOperationItem(Context context, String operation) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(operation, "operation");
        // This is the same money-send name that ensureDefaultOperation appends, so that appended
        // entry becomes an item here with code 3.
        if (Intrinsics.areEqual(operation, PaymentOperation.Companion.getMoneySendName())) {
            return new ItemCardBottomSheetVo(getOperationCode(PaymentOperation.Companion.getMoneySendName()), operation, context.getString(StringIds.operation_generic_send_money), null, IconResourceIds.ic_send_money, 8, null);
        } else if (Intrinsics.areEqual(operation, ContractOperation.MobileTopupContract.INSTANCE.getCommandName())) {
            return null;
        } else {
            if (Intrinsics.areEqual(operation, ContractOperation.BillPaymentContract.INSTANCE.getCommandName())) {
                // The match is on the contract's command name, but the code is looked up with
                // ContractOperation's bill-payment name; getOperationCode gives 5 only when that
                // name equals BillPaymentOperation's name, otherwise 0.
                return new ItemCardBottomSheetVo(getOperationCode(ContractOperation.Companion.getBillPaymentName()), operation, context.getString(StringIds.operation_pay_receipt), null, IconResourceIds.ic_pay_receipt, 8, null);
            } else if (Intrinsics.areEqual(operation, ContractOperation.DirectDebitQueryContract.INSTANCE.getCommandName())) {
                // The command name passed here is the one getOperationCode checks last, so this
                // item gets code 6.
                return new ItemCardBottomSheetVo(getOperationCode(ContractOperation.DirectDebitQueryContract.INSTANCE.getCommandName()), operation, context.getString(StringIds.operation_direct_debits), null, IconResourceIds.ic_direct_debits, 8, null);
            } else if (Intrinsics.areEqual(operation, ContractOperation.OteeEnrollmentContract.INSTANCE.getCommandName())) {
                return null;
            } else {
                if (Intrinsics.areEqual(operation, ContractOperation.CardTopupWalletContract.INSTANCE.getCommandName())) {
                    return null;
                } else if (Intrinsics.areEqual(operation, ActivateCardOperation.INSTANCE.getName())) {
                    return new ItemCardBottomSheetVo(getOperationCode(ActivateCardOperation.INSTANCE.getName()), operation, context.getString(StringIds.operation_activation), null, IconResourceIds.ic_activation, 8, null);
                } else if (Intrinsics.areEqual(operation, CardBlockingOperation.INSTANCE.getName())) {
                    return null;
                } else {
                    if (Intrinsics.areEqual(operation, PinRequestOperation.INSTANCE.getName())) {
                        return null;
                    } else if (Intrinsics.areEqual(operation, ExpenseReportOperation.INSTANCE.getName())) {
                        return null;
                    } else {
                        if (Intrinsics.areEqual(operation, VirtualCardListOperation.INSTANCE.getName())) {
                            return new ItemCardBottomSheetVo(getOperationCode(VirtualCardListOperation.INSTANCE.getName()), operation, context.getString(StringIds.operation_new_virtual), null, IconResourceIds.ic_new_virtual, 8, null);
                        } else if (Intrinsics.areEqual(operation, AtmLimitOperation.INSTANCE.getName())) {
                            return null;
                        } else {
                            if (Intrinsics.areEqual(operation, PaymentModeOperation.INSTANCE.getName())) {
                                return null;
                            } else if (Intrinsics.areEqual(operation, CardTopupWalletOperation.INSTANCE.getName())) {
                                return null;
                            } else {
                                if (Intrinsics.areEqual(operation, MobileTopupOperation.INSTANCE.getName())) {
                                    return null;
                                } else {
                                    if (Intrinsics.areEqual(operation, SpecialPurchasesOperation.INSTANCE.getName())) {
                                        return new ItemCardBottomSheetVo(getOperationCode(SpecialPurchasesOperation.INSTANCE.getName()), operation, context.getString(StringIds.operation_postpone_purchase), null, IconResourceIds.ic_postpone_purchase, 8, null);
                                    }
                                    // Any name not matched above ends here with no item.
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Result is a new list sorted ascending by code; Kotlin's sortedWith is stable, so items with
     * equal codes keep their input order. Example: [activate card, special purchases] gives codes
     * 4 and 1, so the result is special purchases then activate card.
     */
    public final List<ItemCardBottomSheetVo> buildOperationItems(Context context, List<String> itemsOperations) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemsOperations, "itemsOperations");
        // Runs before mapping so that the appended send-money name is also turned into an item.
        Iterable ensureDefaultOperation = ensureDefaultOperation(itemsOperations);
        Collection arrayList = new ArrayList();
        for (Object next : (List) ensureDefaultOperation) {
            ItemCardBottomSheetVo buildOperationItem = instance.buildOperationItem(context, (String) next);
            // Null means the operation has no card; it is skipped rather than added.
            if (buildOperationItem != null) {
                arrayList.add(buildOperationItem);
            }
        }
        return CollectionsKt.sortedWith((List) arrayList, new OperationComparator());
    }

    // Appends the money-send operation when any related send operation is present.
    public final List<String> ensureDefaultOperation(List<String> list) {
        boolean containsSendOperation = false;
        List<String> moneySendOperations = PaymentOperation.Companion.getMoneySendOperations();
        // A List is always a Collection, so this only skips the scan for an empty list, which is
        // then returned unchanged.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                // Stops at the first send operation found; one match is enough to add the entry.
                if (moneySendOperations.contains((String) it.next())) {
                    containsSendOperation = true;
                    break;
                }
            }
        }
        if (!containsSendOperation) {
            // With no send operation the caller gets the same list object back, not a copy.
            return list;
        }
        Iterable<String> iterable = list;
        // Otherwise the input is copied so the caller's list is left as it was, then the
        // send-money name is appended; there is no check for it being present already, so it can
        // appear twice.
        ArrayList<String> arrayList = new ArrayList<>();
        for (String operation : iterable) {
            arrayList.add(operation);
        }
        arrayList.add(PaymentOperation.Companion.getMoneySendName());
        return arrayList;
    }

    /**
     * Maps a favorite by its command name to an item with fixed code 1 to 4 for transfers, account
     * transfers, mobile payments and SytezaOperation; any other command returns null. The item
     * carries the favorite's command and name plus the operation's label string and icon, with the
     * first three sharing the transfers icon.
     */
    public final ItemCardBottomSheetVo buildFavoriteItem(Context context, Favorite favorite) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(favorite, "favorite");
        String commandName = favorite.getCommandName();
        if (Intrinsics.areEqual(commandName, TransfersOperation.INSTANCE.getCommandName())) {
            return new ItemCardBottomSheetVo(1, favorite.getCommandName(), favorite.getName(), context.getString(StringIds.operation_transfers), IconResourceIds.ic_transfers);
        } else if (Intrinsics.areEqual(commandName, AccountTransfersOperation.INSTANCE.getCommandName())) {
            return new ItemCardBottomSheetVo(2, favorite.getCommandName(), favorite.getName(), context.getString(StringIds.operation_account_transfers), IconResourceIds.ic_transfers);
        } else if (Intrinsics.areEqual(commandName, MobilePaymentsOperation.INSTANCE.getCommandName())) {
            return new ItemCardBottomSheetVo(3, favorite.getCommandName(), favorite.getName(), context.getString(StringIds.operation_mobile_payments), IconResourceIds.ic_transfers);
        } else if (Intrinsics.areEqual(commandName, SytezaOperation.INSTANCE.getCommandName())) {
            return new ItemCardBottomSheetVo(4, favorite.getCommandName(), favorite.getName(), context.getString(StringIds.operation_syteza), IconResourceIds.ic_syteza);
        } else {
            return null;
        }
    }

    /**
     * Assigns the sort key used by OperationComparator: special purchases 1, virtual card list 2,
     * money send 3, activate card 4, bill payment 5, direct debit 6 and 0 for anything else, so
     * unmatched names sort ahead of all matched ones.
     */
    public final int getOperationCode(String operation) {
        if (Intrinsics.areEqual(operation, SpecialPurchasesOperation.INSTANCE.getName())) {
            return 1;
        } else if (Intrinsics.areEqual(operation, VirtualCardListOperation.INSTANCE.getName())) {
            return 2;
        } else {
            if (Intrinsics.areEqual(operation, PaymentOperation.Companion.getMoneySendName())) {
                return 3;
            } else if (Intrinsics.areEqual(operation, ActivateCardOperation.INSTANCE.getName())) {
                return 4;
            } else {
                if (Intrinsics.areEqual(operation, BillPaymentOperation.INSTANCE.getName())) {
                    return 5;
                }
                return Intrinsics.areEqual(operation, DirectDebitQueryContract.INSTANCE.getCommandName()) ? 6 : 0;
            }
        }
    }
}

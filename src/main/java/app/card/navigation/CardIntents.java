/*
 * Builds the Android Intents that open the card screens: limit change, payment modality, RenraTra,
 * virtual card creation and filter lists, pocket change, spending report, PIN request, card lock,
 * CardElleTia, card detail and the success screen. The builders follow one pattern. Each checks
 * its required parameters through Kotlin's Intrinsics, creates an explicit Intent for the target
 * activity, attaches its inputs as extras under fixed keys and, in all but changePocketIntent,
 * adds FLAG_ACTIVITY_CLEAR_TOP. The methods share no state and may be called in any order. They
 * only build the Intent, and the caller must start it.
 */
package app.card.navigation;

import app.card.VirtualCard;
import app.card.vo.CreateVirtualCardVO;
import app.card.model.LockCardVO;
import app.success.OperationVO;
import kotlin.jvm.internal.Intrinsics;
import payment.model.Choice;

import android.content.Context;
import android.content.Intent;

import com.braroto.drarivan.presentation.activities.CardElleTiaActivity;
import com.braroto.drarivan.presentation.activities.CardDetailActivity;
import com.braroto.drarivan.presentation.activities.CardSpendingReportActivity;
import com.braroto.drarivan.presentation.activities.ChangeCardLimitActivity;
import com.braroto.drarivan.presentation.activities.ChangeCardPaymentModalityActivity;
import com.braroto.drarivan.presentation.activities.ChangePocketActivity;
import com.braroto.drarivan.presentation.activities.RenraTraActivity;
import com.braroto.drarivan.presentation.activities.LockCardActivity;
import com.braroto.drarivan.presentation.activities.RequestPinActivity;
import com.braroto.drarivan.presentation.activities.SelreLioCreateActivity;
import com.braroto.drarivan.presentation.activities.SelreLioListFilterActivity;
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;
import com.braroto.bancamovil.android_ui_core.presentation.success.SuccessUIActivity;

import java.util.List;

public final class CardIntents {

    /**
     * The builders are static and read no fields, so this shared instance carries no state;
     * lockCardIntent$default takes such an instance as its receiver.
     */
    public static final CardIntents INSTANCE = new CardIntents();

    /**
     * Only context is checked: a null cardModel is stored as a null extra rather than rejected.
     */
    public static Intent changeLimitIntent(Context context, CardModel cardModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ChangeCardLimitActivity.class);
        // This key and most others in this class are string literals rather than constants, so
        // renaming one here must be matched wherever that extra is read.
        intent.putExtra("ChangeLimitsCard.PARAM_CARD", cardModel);
        // FLAG_ACTIVITY_CLEAR_TOP: if the target activity is already in the task, the activities
        // above it are finished instead of a second copy being stacked. The same flag is used in
        // the methods below.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    //Cambiar forma de pago
    public static Intent paymentModalityIntent(Context context, CardModel cardModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ChangeCardPaymentModalityActivity.class);
        // This card goes under the bare key CARD_MODEL with no class prefix; as in
        // changeLimitIntent, cardModel may be null.
        intent.putExtra("CARD_MODEL", cardModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    //Aplazar compras
    public static Intent renraTraIntent(Context context, boolean isFromPush, CardModel card) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, RenraTraActivity.class);
        // Both extras are always written, so the screen can tell a push launch (true) from an
        // in-app one (false) without a missing-key case.
        intent.putExtra("RenraTraActivity.STARTED_FROM_PUSH", isFromPush);
        intent.putExtra("RenraTraActivity.CARD_MODEL", card);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent virtualCardCreateIntent(Context context, String cardId, CreateVirtualCardVO virtualCardRequest) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only cardId is required; virtualCardRequest may be null and is passed on as given.
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intent intent = new Intent(context, SelreLioCreateActivity.class);
        // These keys come from constants on SelreLioCreateActivity, so they follow that class if
        // its key values change.
        intent.putExtra(SelreLioCreateActivity.PARAM_CARD, cardId);
        intent.putExtra(SelreLioCreateActivity.PARAM_VC_REQUEST, virtualCardRequest);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent changePocketIntent(Context context, String cardHashId, String movementKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cardHashId, "cardHashId");
        Intrinsics.checkNotNullParameter(movementKey, "movementKey");
        // All three inputs are required. No flag is added here, so how this screen stacks depends
        // only on its own launch mode.
        Intent intent = new Intent(context, ChangePocketActivity.class);
        intent.putExtra("ChangePocket.Movement", movementKey);
        intent.putExtra("ChangePocket.CARD", cardHashId);
        return intent;
    }

    public static Intent spendingReportIntent(Context context, String cardNumber) {
        // cardNumber is not null-checked, so a null number becomes a null extra.
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, CardSpendingReportActivity.class);
        intent.putExtra("CardSpendingReportActivity.PARAM_CARD_NUM", cardNumber);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent requestPinIntent(Context context, String cardNumber, Boolean cardActivation) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, RequestPinActivity.class);
        intent.putExtra("RequestPinActivity.PARAM_CARD_NUM", cardNumber);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A null cardActivation leaves CARD_ACTIVATION out entirely, so the PIN screen finds the
        // key absent rather than false. For example, Boolean.TRUE writes true, Boolean.FALSE
        // writes false, and null writes nothing.
        if (cardActivation != null) {
            intent.putExtra("CARD_ACTIVATION", cardActivation.booleanValue());
        }
        return intent;
    }

    // Falls back to the default card type when bit 2 of the mask is set
    public static Intent lockCardIntent$default(CardIntents cardIntents, Context context, LockCardVO lockCardVO, Choice choice, int mask, Object marker) {
        // Only bit value 4 is tested. Masks 4, 5, 6 or 7 replace whatever choice was passed with
        // Choice.Accept.INSTANCE, while masks 0 to 3 keep the caller's choice.
        if ((mask & 4) != 0) {
            choice = Choice.Accept.INSTANCE;
        }
        return cardIntents.lockCardIntent(context, lockCardVO, choice);
    }

    public static Intent lockCardIntent(Context context, LockCardVO lockCardVO, Choice choice) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The check message names the parameter lockCard, so a failure reports that name rather
        // than lockCardVO.
        Intrinsics.checkNotNullParameter(lockCardVO, "lockCard");
        Intent intent = new Intent(context, LockCardActivity.class);
        intent.putExtra("LockCardActivity.PARAM_LOCK_CARD", lockCardVO);
        // choice is not null-checked and is stored as given.
        intent.putExtra("LockCardActivity.PARAM_CARD_TYPE", choice);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    //Comprar de manera aplazada
    public static Intent cardElleTiaIntent(Context context, String hashId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hashId, "hashId");
        Intent intent = new Intent(context, CardElleTiaActivity.class);
        intent.putExtra("CardSpecialBuyActivity.PARAM_HASH_ID_CARD", hashId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent cardDetailIntent(Context context, String cardNavigation, List<CardModel> cardList, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cardNavigation, "cardNavigation");
        Intrinsics.checkNotNullParameter(cardList, "cardList");
        Intent intent = new Intent(context, CardDetailActivity.class);
        // Packs the label, the whole list and the selected position into one CardNavigation extra,
        // leaving its last field null. position is not checked against the list here, so, for
        // example, position 5 with a three-card list is accepted.
        intent.putExtra("CardsActivity.CardNavigation", new CardNavigation(cardNavigation, cardList, position, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent cardDetailWithTitleIntent(Context context, String cardNavigation, List<CardModel> cardList, int position, String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cardNavigation, "cardNavigation");
        Intrinsics.checkNotNullParameter(cardList, "cardList");
        Intent intent = new Intent(context, CardDetailActivity.class);
        // The only difference from cardDetailIntent is that title fills the last CardNavigation
        // field. A null title gives the same extra that cardDetailIntent builds.
        intent.putExtra("CardsActivity.CardNavigation", new CardNavigation(cardNavigation, cardList, position, title));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent successIntent(Context context, OperationVO summarySuccess) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(summarySuccess, "summarySuccess");
        Intent intent = new Intent(context, SuccessUIActivity.class);
        intent.putExtra(SuccessUIActivity.BUNDLE_SOURCE_KEY, summarySuccess);
        // This builder always sets ONLY_FINISH_KEY to true.
        intent.putExtra(SuccessUIActivity.ONLY_FINISH_KEY, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent virtualCardFilterIntent(Context context, String cardId, VirtualCard virtualCard, boolean fromCreate) {
        Intrinsics.checkNotNullParameter(context, "context");
        // All three inputs are required. Their keys are constants declared on
        // SelreLioListFilterActivity, and fromCreate is always written as a boolean.
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(virtualCard, "virtualCard");
        Intent intent = new Intent(context, SelreLioListFilterActivity.class);
        intent.putExtra(SelreLioListFilterActivity.PARAM_CARD_ID, cardId);
        intent.putExtra(SelreLioListFilterActivity.PARAM_CARD_VIRTUAL, virtualCard);
        intent.putExtra(SelreLioListFilterActivity.PARAM_FROM_CREATE, fromCreate);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * This lighter variant sends only the card id, and cardId is not null-checked. The virtual
     * card and fromCreate extras are left out, so the filter screen finds them absent.
     */
    public static Intent virtualCardFilterByIdIntent(Context context, String cardId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, SelreLioListFilterActivity.class);
        intent.putExtra(SelreLioListFilterActivity.PARAM_CARD_ID, cardId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}

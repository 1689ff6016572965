/*
 * Activity result contract that starts the PIN request screen for a card, built from the card
 * number with the flag set to true, and turns the screen's result code into a Boolean.
 */
package card.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;

import kotlin.jvm.internal.Intrinsics;

import app.card.navigation.CardIntents;

public final class CardSelectionContract extends ActivityResultContract<CardModel, Boolean> {
    @Override
    public Intent createIntent(Context context, CardModel cardModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cardModel, "cardModel");
        return CardIntents.requestPinIntent(context, cardModel.getCardNumber(), Boolean.TRUE);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK, so a cancel (0) or any other code gives false; the returned
        // Intent is ignored.
        return resultCode == -1;
    }
}

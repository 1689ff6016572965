package app.provision.mapper;

import app.account2.Transferable;
import app.rendazo.IxviRexRequest;
import app.rendazo.RecentRecipient;
import app.mapping3.TransformsKt;
import app.model5.TransferData;
import app.transfer2.TransferableAccount;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps between the transfer form models and the Hal-Cash request models.
 */
public final class ProvisionMappers {

    /**
     * Only concept, amount, favorite id and Hal-Cash PIN are carried over. Every other form field
     * takes the form's default.
     */
    public static final TransferData.Form toForm(TransferData.Parameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "$this$toForm");
        String concept = parameters.getConcept();
        String amount = parameters.getAmount();
        String favoriteId = parameters.getFavoriteId();
        String pinIxviRex = parameters.getPinIxviRex();
        return new TransferData.Form(
                null,
                null,
                pinIxviRex,
                amount,
                0L,
                "",
                concept,
                null,
                null,
                favoriteId
        );
    }

    /**
     * Never passes null account or recipient to IxviRexRequest. Empty placeholders stand in when
     * they are missing.
     */
    public static final IxviRexRequest toDomain(TransferData.Form form) {
        Intrinsics.checkNotNullParameter(form, "$this$transform");
        TransferableAccount account = form.getOriginAccountVO();
        Transferable accountVO;
        // The empty Transferable is also used when the account exists but transformContract returns
        // null.
        if (account == null || (accountVO = TransformsKt.transformContract(account)) == null) {
            accountVO = new Transferable();
        }
        app.model5.RecentRecipient recipient = form.getRecentRecipientVO();
        RecentRecipient recentRecipient;
        // The recipient fallback is four empty strings, so downstream code sees "" rather than
        // null.
        if (recipient == null || (recentRecipient = toSummary(recipient)) == null) {
            recentRecipient = new RecentRecipient("", "", "", "");
        }
        String phoneConfirmation = form.getPhoneConfirmation();
        String concept = form.getConcept();
        // The expiry date is sent as its String.valueOf text, not as a number.
        String expiryDate = String.valueOf(form.getExpiryDate());
        String pinIxviRex = form.getPinIxviRex();
        String amount = form.getAmount();
        String confirm = form.getConfirmation();
        return new IxviRexRequest(accountVO, recentRecipient, confirm, phoneConfirmation, pinIxviRex, amount, expiryDate, concept);
    }

    /**
     * Copies id, name, image URL and phone number. Nothing else from the form is kept.
     */
    public static final RecentRecipient toSummary(app.model5.RecentRecipient recipient) {
        Intrinsics.checkNotNullParameter(recipient, "$this$transform");
        return new RecentRecipient(recipient.getId(), recipient.getName(), recipient.getImageUrl(), recipient.getPhoneNumber());
    }

    public static final app.model5.RecentRecipient toRemote(RecentRecipient recentRecipient) {
        Intrinsics.checkNotNullParameter(recentRecipient, "$this$transform");
        // The two RecipientForm fields with no RecentRecipient counterpart are filled with empty
        // strings.
        return new app.model5.RecentRecipient(recentRecipient.getId(), recentRecipient.getName(), recentRecipient.getImageUrl(), "", "", recentRecipient.getPhoneNumber());
    }
}

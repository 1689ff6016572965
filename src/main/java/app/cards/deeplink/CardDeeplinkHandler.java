/*
 * Routes card deep links to card screens. createDeeplinkMatchers pairs host and path patterns with
 * MATCH_ ids. onDeeplinkEvent matches the incoming URI and hands the request to one open* method.
 * Most of those read a card hash from the path, resolve it through findCardWithList, sometimes
 * require the card to list a given operation, and then start a CardIntents intent from the current
 * activity. If the lookup fails, the operation is absent or there is no activity, nothing starts;
 * the deferred purchase screen is the exception and opens without a card.
 */
package app.cards.deeplink;

import android.content.Context;

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;

import app.card.model.CardLockReason;
import app.card.model.LockCardVO;
import app.data.mapper2.DtoMappersKt;
import app.card.navigation.CardIntents;
import app.offer.Operations;
import app.card.response.CardFromHashResponse;
import app.banking.model.Result;
import app.session.ActivityTracker;
import app.deeplink.ui.CounterStateHolder;
import app.deeplink.ui.DeeplinkConf;
import app.deeplink.ui.DeeplinkManager;
import app.deeplink.ui.DeeplinkRequest;
import app.deeplink.ui.DeeplinkScreen;
import card.operations.GetCardDetailsUC;
import app.card.vo.CreateVirtualCardVO;
import payment.model.Choice;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CardDeeplinkHandler extends DeeplinkManager {

    /**
     * The ids run from 0xA to 0x17 (10 to 23) and each is distinct; onDeeplinkEvent compares the
     * matcher's result against these values, so any new id must stay unique among them.
     */
    public static final int MATCH_CARD_HOME = 0xA;
    public static final int MATCH_CARD_ACTIVATION = 0xB;
    public static final int MATCH_CARD_MOVEMENTS = 0xC;
    public static final int MATCH_VIRTUAL_CARD_LIST = 0xD;
    public static final int MATCH_VIRTUAL_CARD_DETAIL = 0xE;
    public static final int MATCH_CARD_LIMITS = 0xF;
    public static final int MATCH_PAYMENT_MODE = 0x10;
    public static final int MATCH_PIN_REQUEST = 0x11;
    public static final int MATCH_PAYMENT_MANAGEMENT = 0x12;
    public static final int MATCH_CARD_BLOCK = 0x13;
    public static final int MATCH_NEW_VIRTUAL_CARD = 0x14;
    public static final int MATCH_CARD_PERSONALIZATION = 0x15;
    public static final int MATCH_SPECIAL_BUY = 0x16;
    public static final int MATCH_DEFERRED_PURCHASE = 0x17;

    /**
     * Supplies the current activity, which is used as the Context for every startActivity call; it
     * can be absent, and each caller then skips navigation.
     */
    public final ActivityTracker activityProvider;
    /**
     * Resolves a card hash into the card plus the full card list; findCardWithList is its only
     * caller.
     */
    public final GetCardDetailsUC getCardFromHash;
    /**
     * Its count is set to 1 at the start of every deeplink event.
     */
    public final CounterStateHolder overviewTabPositionChanger;

    public CardDeeplinkHandler(
            ActivityTracker activityProvider,
            GetCardDetailsUC getCardFromHashUC,
            CounterStateHolder overviewTabPositionChanger
    ) {
        this.activityProvider = activityProvider;
        this.getCardFromHash = getCardFromHashUC;
        this.overviewTabPositionChanger = overviewTabPositionChanger;
    }

    @Override
    public boolean onDeeplinkEvent(DeeplinkRequest deeplinkEvent) {
        // The reset comes before matching, so a URI that matches no pattern still sets the count
        // to 1.
        this.overviewTabPositionChanger.setCount(1);
        // An id with no branch below falls through every branch, and no screen opens.
        int matchId = this.getUriMatcher().match(deeplinkEvent.getOriginUri());
        if (matchId == MATCH_CARD_HOME) {
            // Index 0 is the hash, the single wildcard segment of the "tarjetas" "*" pattern.
            // These dispatch branches index segments without a size check; only the handlers that
            // take the whole request check the size.
            openCardMovements(deeplinkEvent.getPathSegments().get(0));
        } else if (matchId == MATCH_PAYMENT_MANAGEMENT) {
            String pocketId = deeplinkEvent.getPathSegments().get(1);
            String account = deeplinkEvent.getOriginUri().getPathSegments().get(2);
            openCardAccount(account, pocketId);
        } else if (matchId == MATCH_CARD_ACTIVATION) {
            openCardOverview(deeplinkEvent);
        } else if (matchId == MATCH_PIN_REQUEST) {
            openCardDisabledState(deeplinkEvent);
        } else if (matchId == MATCH_CARD_MOVEMENTS) {
            // The card hash is segment 0 and the date is segment 2; segment 1 is the fixed
            // movimiento part of the pattern.
            openMovementDetail(deeplinkEvent.getPathSegments().get(0), deeplinkEvent.getPathSegments().get(2));
        } else if (matchId == MATCH_VIRTUAL_CARD_LIST || matchId == MATCH_VIRTUAL_CARD_DETAIL) {
            // A virtual card's detail opens in the card's virtual card list, which holds it.
            openCardInfo(deeplinkEvent);
        } else if (matchId == MATCH_CARD_LIMITS) {
            openCardProducts(deeplinkEvent);
        } else if (matchId == MATCH_PAYMENT_MODE) {
            openCardOptions(deeplinkEvent);
        } else if (matchId == MATCH_CARD_BLOCK) {
            openBlockCardForm(deeplinkEvent);
        } else if (matchId == MATCH_NEW_VIRTUAL_CARD) {
            openCardConfigForm(deeplinkEvent);
        } else if (matchId == MATCH_CARD_PERSONALIZATION) {
            openPersonalizeCard(deeplinkEvent);
        } else if (matchId == MATCH_SPECIAL_BUY) {
            // The raw second segment is forwarded as the card id, with no hash lookup.
            openSpecialBuyScreen(deeplinkEvent.getPathSegments().get(1));
        } else if (matchId == MATCH_DEFERRED_PURCHASE) {
            openCardDetailOrDefault(deeplinkEvent);
        }
        // Returns true for every event, matched or not.
        return true;
    }

    @Override
    public List<DeeplinkConf> createDeeplinkMatchers() {
        // There are 15 entries for 14 ids: deferred purchase is registered both with and without a
        // trailing hash, so both forms reach the same handler. Every entry lists only
        // DeeplinkScreen.SESSION.
        return CollectionsKt.mutableListOf(
                new DeeplinkConf("tarjetas", "*", MATCH_CARD_HOME, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)),
                new DeeplinkConf("android_navigation", "gestion_pago_tarjetas/*/*", MATCH_PAYMENT_MANAGEMENT, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)),
                new DeeplinkConf("operacion", "activacion_tarjeta/*", MATCH_CARD_ACTIVATION, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)),
                new DeeplinkConf("tarjetas", "*/movimiento/*", MATCH_CARD_MOVEMENTS, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)),
                new DeeplinkConf("android_navigation", "lista_tarjetas_virtuales/*", MATCH_VIRTUAL_CARD_LIST, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)),
                new DeeplinkConf("android_navigation", "detalle_tarjeta_virtual/*", MATCH_VIRTUAL_CARD_DETAIL, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)),
                new DeeplinkConf("operacion", "solicitud_pin/*", MATCH_PIN_REQUEST, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)),
                new DeeplinkConf("operacion", "limites_tarjeta/*", MATCH_CARD_LIMITS, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)),
                new DeeplinkConf("operacion", "modalidad_de_pago/*", MATCH_PAYMENT_MODE, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)),
                new DeeplinkConf("operacion", "bloqueo_tarjeta/*", MATCH_CARD_BLOCK, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)),
                new DeeplinkConf("operacion", "nueva_tarjeta_virtual/*", MATCH_NEW_VIRTUAL_CARD, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)),
                new DeeplinkConf("android_navigation", "card_personalization/*", MATCH_CARD_PERSONALIZATION, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)),
                new DeeplinkConf("android_navigation", "special_buy/*", MATCH_SPECIAL_BUY, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)),
                new DeeplinkConf("operacion", "alta_compra_aplazada", MATCH_DEFERRED_PURCHASE, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION)),
                new DeeplinkConf("operacion", "alta_compra_aplazada/*", MATCH_DEFERRED_PURCHASE, CollectionsKt.mutableListOf(DeeplinkScreen.SESSION))
        );
    }

    // Returns the card for the hash with the full card list, or null if it is not in that list.
    public final Pair<CardModel, List<CardModel>> findCardWithList(String cardHash) {
        // run returns its Result directly, so the lookup blocks the calling thread. Any result
        // other than Success yields null.
        Result<CardFromHashResponse> result = this.getCardFromHash.run(new GetCardDetailsUC.Params(cardHash));
        if (result instanceof Result.Success) {
            CardFromHashResponse response = (CardFromHashResponse) ((Result.Success) result).getData();
            // indexOf relies on equals. Passing this check guarantees that callers' indexOf calls
            // return 0 or more; for a list [A, B, C] and card B, callers get 1.
            if (response.getCard() == null || response.getCardList().indexOf(response.getCard()) <= -1) {
                return null;
            }
            return new Pair<>(response.getCard(), response.getCardList());
        }
        return null;
    }

    public final Context getContext() {
        // Null when there is no current activity; every caller checks for that before starting
        // anything.
        return (Context) this.activityProvider.getCurrentActivity();
    }

    public final void openCardProducts(DeeplinkRequest deeplinkEvent) {
        String hash;
        Pair<CardModel, List<CardModel>> cardMap;
        Context context;
        // At least two segments are needed. For limites_tarjeta/abc the hash is "abc"; a bare
        // limites_tarjeta leaves it null, and nothing opens.
        if (deeplinkEvent.getOriginUri().getPathSegments().size() >= 2) {
            hash = deeplinkEvent.getOriginUri().getPathSegments().get(1);
        } else {
            hash = null;
        }
        if (hash != null && (cardMap = findCardWithList(hash)) != null) {
            // The card must list the ATM limit operation's name among its available operations; if
            // it does not, the deep link is silently ignored.
            Operations.CardOperation operation = Operations.CardOperation.AtmLimitOperation.INSTANCE;
            if (cardMap.getFirst().getAvailableOperations().contains(operation.getName()) && (context = getContext()) != null) {
                context.startActivity(CardIntents.changeLimitIntent(context, cardMap.getFirst()));
            }
        }
    }

    public final void openCardOptions(DeeplinkRequest deeplinkEvent) {
        String hash;
        Pair<CardModel, List<CardModel>> cardMap;
        Context context;
        if (deeplinkEvent.getOriginUri().getPathSegments().size() >= 2) {
            hash = deeplinkEvent.getOriginUri().getPathSegments().get(1);
        } else {
            hash = null;
        }
        if (hash != null && (cardMap = findCardWithList(hash)) != null) {
            // The same gate as the limits screen, this time on the payment mode operation's name.
            Operations.CardOperation operation = Operations.CardOperation.PaymentModeOperation.INSTANCE;
            if (cardMap.getFirst().getAvailableOperations().contains(operation.getName()) && (context = getContext()) != null) {
                context.startActivity(CardIntents.paymentModalityIntent(context, cardMap.getFirst()));
            }
        }
    }

    public final void openCardDetailOrDefault(DeeplinkRequest deeplinkEvent) {
        String hash;
        Pair<CardModel, List<CardModel>> map;
        Pair<CardModel, List<CardModel>> mapCards = null;
        if (deeplinkEvent.getPathSegments().size() >= 2) {
            hash = deeplinkEvent.getPathSegments().get(1);
        } else {
            hash = null;
        }
        // specialPurchases is compared against Boolean.TRUE, so a null or false value drops the
        // card just like a failed lookup.
        if (hash != null && (map = findCardWithList(hash)) != null && Intrinsics.areEqual(map.getFirst().getSpecialPurchases(), Boolean.TRUE)) {
            mapCards = map;
        }
        // Unlike the other handlers, this one starts the screen even with no hash or no matching
        // card, passing a null card.
        Context ctx = getContext();
        if (ctx != null) {
            // Whether the request came from a notification is forwarded unchanged.
            ctx.startActivity(CardIntents.renraTraIntent(ctx, deeplinkEvent.isNotif(), mapCards != null ? (CardModel) mapCards.getFirst() : null));
        }
    }

    public final void openCardConfigForm(DeeplinkRequest deeplinkEvent) {
        String hash;
        Pair<CardModel, List<CardModel>> map;
        Pair<CardModel, List<CardModel>> mapCard = null;
        if (deeplinkEvent.getPathSegments().size() >= 2) {
            hash = deeplinkEvent.getPathSegments().get(1);
        } else {
            hash = null;
        }
        Context context;
        String str;
        // The card qualifies only if it lists the virtual card list operation's name.
        if (hash != null && (map = findCardWithList(hash)) != null && map.getFirst().getAvailableOperations().contains(Operations.CardOperation.VirtualCardListOperation.INSTANCE.getName())) {
            mapCard = map;
        }
        if (mapCard != null) {
            // The create screen looks the card up by its number and sends it as the new card's source.
            String cardId = mapCard.getFirst().getCardNumber();
            // A card without a number opens nothing, because the number serves both as the
            // intent's card id and as the value object's first field.
            if (cardId != null && (context = getContext()) != null) {
                // Missing params fall back: alias, caducidad and currency to "", importe to 0.
                // moneda falls back to the card's own currency before "". A non-numeric importe
                // is also treated as 0.
                context.startActivity(CardIntents.virtualCardCreateIntent(context, cardId, new CreateVirtualCardVO(cardId, (str = deeplinkEvent.getQueryParam("alias")) != null ? str : "", (str = (str = deeplinkEvent.getQueryParam("moneda")) != null ? str : mapCard.getFirst().getCurrency()) != null ? str : "", (str = deeplinkEvent.getQueryParam("caducidad")) != null ? str : "", (str = deeplinkEvent.getQueryParam("importe")) != null ? parseAmount(str) : 0L, null)));
            }
        }
    }

    /**
     * Examples: "150" gives 150, "-5" gives -5, "12.50" gives 0, and "9223372036854775808", one
     * past Long.MAX_VALUE, throws internally and gives 0.
     */
    private static long parseAmount(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public final void openBlockCardForm(DeeplinkRequest deeplinkEvent) {
        String hash;
        Pair<CardModel, List<CardModel>> result;
        Pair<CardModel, List<CardModel>> resultCard = null;
        if (deeplinkEvent.getPathSegments().size() >= 2) {
            hash = deeplinkEvent.getPathSegments().get(1);
        } else {
            hash = null;
        }
        // The lookup and the blocking-operation gate both have to pass before any query parameter
        // is read.
        if (hash != null && (result = findCardWithList(hash)) != null) {
            Operations.CardOperation operation = Operations.CardOperation.CardBlockingOperation.INSTANCE;
            if (result.getFirst().getAvailableOperations().contains(operation.getName())) {
                resultCard = result;
            }
        }
        if (resultCard != null) {
            // The lock screen gets the card's id, not its number as in the virtual card form; a
            // null id opens nothing.
            String cardId = resultCard.getFirst().getCardId();
            Context context;
            if (cardId != null && (context = getContext()) != null) {
                String reason = deeplinkEvent.getOriginUri().getQueryParameter("motivo");
                CardLockReason cardReason = CardLockReason.STOLEN;
                // The match is case-sensitive: only the exact value of STOLEN selects it. A
                // missing motivo, a differently cased value or any other text all give LOST.
                if (!StringsKt.equals(reason, cardReason.getValue(), false)) {
                    cardReason = CardLockReason.LOST;
                }
                Boolean duplicate;
                // A missing or unreadable "duplicado" value defaults to requesting a duplicate
                context.startActivity(CardIntents.lockCardIntent(context, new LockCardVO(cardId, cardReason, deeplinkEvent.getOriginUri().getQueryParameter("notas"), (duplicate = DtoMappersKt.toBooleanOrNull(deeplinkEvent.getOriginUri().getQueryParameter("duplicado"))) != null ? duplicate.booleanValue() : true), Choice.Accept.INSTANCE));
            }
        }
    }

    public final void openPersonalizeCard(DeeplinkRequest deeplinkEvent) {
        String hash;
        Pair<CardModel, List<CardModel>> cardResult;
        Context context;
        if (deeplinkEvent.getOriginUri().getPathSegments().size() >= 2) {
            hash = deeplinkEvent.getOriginUri().getPathSegments().get(1);
        } else {
            hash = null;
        }
        if (hash != null && (cardResult = findCardWithList(hash)) != null && (context = getContext()) != null) {
            // The card list is copied into a new ArrayList, and the card's position in the
            // original list tells the detail screen which entry to show with the personalize
            // event.
            context.startActivity(CardIntents.cardDetailIntent(context, "CardNavigationEvent.GoToPersonalize", new ArrayList<>(cardResult.getSecond()), cardResult.getSecond().indexOf(cardResult.getFirst())));
        }
    }

    public final void openSpecialBuyScreen(String idCard) {
        // No hash lookup or operation check runs here; the id goes straight into the intent.
        Context currentActivity = (Context) this.activityProvider.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.startActivity(CardIntents.cardElleTiaIntent(currentActivity, idCard));
        }
    }

    public final void openCardInfo(DeeplinkRequest deeplinkEvent) {
        String hash;
        Pair<CardModel, List<CardModel>> cardResult;
        Context context;
        if (deeplinkEvent.getOriginUri().getPathSegments().size() >= 2) {
            hash = deeplinkEvent.getOriginUri().getPathSegments().get(1);
        } else {
            hash = null;
        }
        // Both the virtual card list id and the virtual card detail id arrive here, and no
        // operation is required of the card.
        if (hash != null && (cardResult = findCardWithList(hash)) != null && (context = getContext()) != null) {
            // The list keeps the card's number: its rows open their detail with it, its create button hands it on.
            context.startActivity(CardIntents.virtualCardFilterByIdIntent(context, cardResult.getFirst().getCardNumber()));
        }
    }

    public final void openCardOverview(DeeplinkRequest deeplinkEvent) {
        String hash;
        Pair<CardModel, List<CardModel>> cardResult;
        Context context;
        if (deeplinkEvent.getOriginUri().getPathSegments().size() >= 2) {
            hash = deeplinkEvent.getOriginUri().getPathSegments().get(1);
        } else {
            hash = null;
        }
        if (hash != null && (cardResult = findCardWithList(hash)) != null && (context = getContext()) != null) {
            // Activation opens the PIN request screen with TRUE and no operation gate.
            // openCardDisabledState opens the same screen with FALSE, but only for cards that list
            // the PIN request operation.
            context.startActivity(CardIntents.requestPinIntent(context, cardResult.getFirst().getCardId(), Boolean.TRUE));
        }
    }

    public final void openCardMovements(String hash) {
        Pair<CardModel, List<CardModel>> cardResult;
        Context context;
        if (hash != null && (cardResult = findCardWithList(hash)) != null && (context = getContext()) != null) {
            // Same list-and-index handoff as the personalize path, but with the movements event.
            context.startActivity(CardIntents.cardDetailIntent(context, "CardNavigationEvent.Movements", new ArrayList<>(cardResult.getSecond()), cardResult.getSecond().indexOf(cardResult.getFirst())));
        }
    }

    public final void openCardAccount(String idAccount, String idCard) {
        Context context = (Context) this.activityProvider.getCurrentActivity();
        if (context != null) {
            // The card id is passed before the account id, the reverse of this method's parameter
            // order.
            context.startActivity(CardIntents.changePocketIntent(context, idCard, idAccount));
        }
    }

    public final void openMovementDetail(String hash, String date) {
        Pair<CardModel, List<CardModel>> cardResult;
        Context context;
        if (hash != null && (cardResult = findCardWithList(hash)) != null && (context = getContext()) != null) {
            // Like the movements path, plus the date segment as an extra argument for the detail
            // title.
            context.startActivity(CardIntents.cardDetailWithTitleIntent(context, "CardNavigationEvent.MovementDetail", new ArrayList<>(cardResult.getSecond()), cardResult.getSecond().indexOf(cardResult.getFirst()), date));
        }
    }

    public final void openCardDisabledState(DeeplinkRequest deeplinkEvent) {
        String hash;
        Pair<CardModel, List<CardModel>> cardResult;
        Context context;
        if (deeplinkEvent.getOriginUri().getPathSegments().size() >= 2) {
            hash = deeplinkEvent.getOriginUri().getPathSegments().get(1);
        } else {
            hash = null;
        }
        if (hash != null && (cardResult = findCardWithList(hash)) != null) {
            Operations.CardOperation operation = Operations.CardOperation.PinRequestOperation.INSTANCE;
            // The card must list the PIN request operation's name, and FALSE is passed where
            // activation passes TRUE.
            if (cardResult.getFirst().getAvailableOperations().contains(operation.getName()) && (context = getContext()) != null) {
                context.startActivity(CardIntents.requestPinIntent(context, cardResult.getFirst().getCardId(), Boolean.FALSE));
            }
        }
    }

    @Override
    public boolean isAllowed(DeeplinkRequest deeplinkEvent) {
        // Every request is allowed here, whatever its URI.
        return true;
    }
}

/*
 * Routes catalog deep links to the catalog list screen. createDeeplinkMatchers registers three
 * string pairs under codes 10, 11 and 12, and each requires the SESSION screen. The inherited URI
 * matcher turns an incoming URI into one of those codes. isAllowed rejects a code-10 link whose
 * "type" parameter names no ProductType. onDeeplinkEvent sends each code to one of three openers,
 * which build intents through CatalogIntents and start them on the current activity when there is
 * one.
 */
package app.catalog.deeplink;

import android.content.Context;

import java.util.List;

import product.category.ProductType;
import app.session.ActivityTracker;

import app.deeplink.ui.CounterStateHolder;
import app.deeplink.ui.DeeplinkConf;
import app.deeplink.ui.DeeplinkManager;
import app.deeplink.ui.DeeplinkRequest;
import app.deeplink.ui.DeeplinkScreen;

import kotlin.collections.CollectionsKt;

public final class CatalogDeeplinkHandler extends DeeplinkManager {
    public final CounterStateHolder tabPositionChanger;
    public final ActivityTracker activityProvider;

    public CatalogDeeplinkHandler(CounterStateHolder overviewTabPositionChanger, ActivityTracker activityProvider) {
        this.tabPositionChanger = overviewTabPositionChanger;
        this.activityProvider = activityProvider;
    }

    /**
     * Returns true for every URI, even one that matches no registered code, in which case nothing
     * opens.
     */
    @Override
    public boolean onDeeplinkEvent(DeeplinkRequest deeplinkEvent) {
        // match codes are the ones registered in createDeeplinkMatchers
        switch (getUriMatcher().match(deeplinkEvent.getOriginUri())) {
            case 10:
                openCatalogOfType(deeplinkEvent);
                break;
            case 11:
                openInsuranceCatalog();
                break;
            case 12:
                openLoanCatalog();
        }
        return true;
    }

    @Override
    public List<DeeplinkConf> createDeeplinkMatchers() {
        return CollectionsKt.mutableListOf(new DeeplinkConf[]{
                new DeeplinkConf("android_navigation", "catalogos", 10, CollectionsKt.mutableListOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION})),
                new DeeplinkConf("seguros", "catalogo", 11, CollectionsKt.mutableListOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION})),
                new DeeplinkConf("prestamos", "catalogo", 12, CollectionsKt.mutableListOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION}))
        });
    }

    @Override
    public boolean isAllowed(DeeplinkRequest deeplinkEvent) {
        // Only code-10 links are checked. For example, type=LOAN passes because ProductType.LOAN
        // exists, while type=loan fails because Enum.valueOf matches names exactly.
        return getUriMatcher().match(deeplinkEvent.getOriginUri()) != 10 || isValidCatalogType(deeplinkEvent);
    }

    // The "type" query parameter must name a ProductType constant
    public final boolean isValidCatalogType(DeeplinkRequest deeplinkEvent) {
        boolean valid;
        try {
            String type = deeplinkEvent.getQueryParam("type");
            // A missing parameter becomes "", so valueOf throws IllegalArgumentException and the
            // catch turns that into false; passing null would throw NullPointerException instead,
            // which is not caught.
            ProductType.valueOf(type == null ? "" : type);
            valid = true;
        } catch (IllegalArgumentException e) {
            valid = false;
        }

        return valid;
    }

    public final Context getContext() {
        return this.activityProvider.getCurrentActivity();
    }

    public final void openInsuranceCatalog() {
        // The count is set before the activity check, so it changes even when no screen can be
        // started; openLoanCatalog does the same with 2.
        this.tabPositionChanger.setCount(4);
        Context context = this.getContext();
        if (context != null) {
            context.startActivity(CatalogIntents.instance.insuranceCatalogIntent(context));
        }

    }

    public final void openLoanCatalog() {
        this.tabPositionChanger.setCount(2);
        Context context = this.getContext();
        if (context != null) {
            context.startActivity(CatalogIntents.instance.loanCatalogIntent(context));
        }

    }

    public final void openCatalogOfType(DeeplinkRequest deeplinkEvent) {
        Context context = this.getContext();
        if (context != null) {
            CatalogIntents intents = CatalogIntents.instance;
            // The raw parameter goes into the intent without a check here; an absent one is sent
            // as an empty string.
            String type = deeplinkEvent.getQueryParam("type");
            if (type == null) {
                type = "";
            }

            context.startActivity(intents.catalogIntent(context, type));
        }
    }
}

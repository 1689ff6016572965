/*
 * Handles insurance and flat-rate deep links by opening the flat-rate detail, the insurance detail
 * or the overview tab. createDeeplinkMatchers registers seven string pairs under codes 10 to 17
 * except 14, and each requires the SESSION and INSURANCE_OVERVIEW screens; isAllowed accepts every
 * link. onDeeplinkEvent first sets the shared tab count to 4, then dispatches by code. Most
 * openers read the current FlatRateInfo from the injected use case and start a screen only when it
 * is Available and an activity is current. openFlatRateWithId starts its screen whatever state the
 * info is in.
 */
package app.flatrate.deeplink;

import app.usecases.UseCase;
import app.insurance2.FlatRate;
import app.insurance2.FlatRateInfo;
import app.insurance2.PolicyDetail;
import app.session.ActivityTracker;

import android.content.Context;

import com.braroto.android_new_seguros.presentation.activity.FlatRateDetailActivity;
import com.braroto.android_new_seguros.presentation.activity.InsuranceDetailActivity;

import app.insurance.usecase.InsuranceInfoUseCase;

import java.util.List;
import java.util.Objects;

import app.deeplink.ui.CounterStateHolder;
import app.deeplink.ui.DeeplinkConf;
import app.deeplink.ui.DeeplinkManager;
import app.deeplink.ui.DeeplinkRequest;
import app.deeplink.ui.DeeplinkScreen;

import kotlin.collections.CollectionsKt;

public final class FlatRateDeeplinkHandler extends DeeplinkManager {
    public final CounterStateHolder tabPositionChanger;
    /**
     * Read afresh with a new UseCaseEmpty on each opener call, so each link sees the info as it is
     * at that moment; the handler keeps no copy of it.
     */
    public final InsuranceInfoUseCase insuranceFromCacheUseCase;
    public final ActivityTracker activityProvider;

    public FlatRateDeeplinkHandler(CounterStateHolder overviewTabPositionChanger, InsuranceInfoUseCase getInsuranceFilledFromCacheUC, ActivityTracker activityProvider) {
        this.tabPositionChanger = overviewTabPositionChanger;
        this.insuranceFromCacheUseCase = getInsuranceFilledFromCacheUC;
        this.activityProvider = activityProvider;
    }

    @Override
    public boolean onDeeplinkEvent(DeeplinkRequest deeplinkEvent) {
        // Runs for every link, matched or not, before any screen starts.
        this.tabPositionChanger.setCount(4);
        // match codes are the ones registered in createDeeplinkMatchers
        switch (getUriMatcher().match(deeplinkEvent.getOriginUri())) {
            // The android_navigation flat-rate link and the seguros flat-rate link open the same
            // detail screen.
            case 10:
            case 13:
                this.openFlatRateDetail();
                break;
            case 11:
                this.showOverviewTab();
                break;
            case 12:
                this.openInsuranceDetail(deeplinkEvent);
                break;
            // No matcher here registers 14, so code 14 and any unmatched code leave only the tab
            // count set above. A case placed after default is still chosen by its own label.
            case 14:
            default:
                break;
            case 15:
                this.openFlatRateContract();
                break;
            case 16:
                this.openFlatRateAddition();
                break;
            case 17:
                this.openFlatRateWithId(deeplinkEvent);
        }

        return true;
    }

    @Override
    public boolean isAllowed(DeeplinkRequest deeplinkEvent) {
        return true;
    }

    @Override
    public List<DeeplinkConf> createDeeplinkMatchers() {
        // The "*" paths take one wildcard segment, which is read later as a hash id (code 12) or a
        // nuc (code 17). A seguros link whose path is tarifa_plana fits both 12 and 13; which code
        // it gets is up to the matcher.
        return CollectionsKt.mutableListOf(new DeeplinkConf[]{
                new DeeplinkConf("android_navigation", "tarifa_plana", 10, CollectionsKt.mutableListOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION, DeeplinkScreen.INSURANCE_OVERVIEW})),
                new DeeplinkConf("seguros", null, 11, CollectionsKt.mutableListOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION, DeeplinkScreen.INSURANCE_OVERVIEW})),
                new DeeplinkConf("seguros", "*", 12, CollectionsKt.mutableListOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION, DeeplinkScreen.INSURANCE_OVERVIEW})),
                new DeeplinkConf("seguros", "tarifa_plana", 13, CollectionsKt.mutableListOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION, DeeplinkScreen.INSURANCE_OVERVIEW})),
                new DeeplinkConf("operacion", "tarifa_plana_contratar", 15, CollectionsKt.mutableListOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION, DeeplinkScreen.INSURANCE_OVERVIEW})),
                new DeeplinkConf("operacion", "tarifa_plana_anadir", 16, CollectionsKt.mutableListOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION, DeeplinkScreen.INSURANCE_OVERVIEW})),
                new DeeplinkConf("operacion", "tarifa_plana_anadir/*", 17, CollectionsKt.mutableListOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION, DeeplinkScreen.INSURANCE_OVERVIEW}))
        });
    }

    public final Context getContext() {
        return activityProvider.getCurrentActivity();
    }

    public final void openFlatRateDetail() {
        // The detail starts only for Available info; any other state is ignored.
        FlatRateInfo info = this.insuranceFromCacheUseCase.invoke(new UseCase.UseCaseEmpty());
        if (info instanceof FlatRateInfo.Available) {
            FlatRateInfo.Available flatRate = (FlatRateInfo.Available) info;
            Context context = this.getContext();
            if (context != null) {
                // nuc and the edition flag at their default values
                context.startActivity(FlatRateDetailActivity.Companion.createIntent(context, flatRate, null, false));
            }
        }

    }

    /**
     * Adding needs an existing flat rate with a non-empty nuc, and it opens the detail with the
     * edition flag set to true; a nuc that is "" or null opens nothing.
     */
    public final void openFlatRateAddition() {
        FlatRateInfo info = this.insuranceFromCacheUseCase.invoke(new UseCase.UseCaseEmpty());
        if (info instanceof FlatRateInfo.Available) {
            FlatRateInfo.Available flatRate = (FlatRateInfo.Available) info;
            FlatRate currentFlatRate = flatRate.getFlatRate();
            if (currentFlatRate != null) {
                CharSequence nuc = currentFlatRate.getNuc();
                if (nuc != null && nuc.length() > 0) {
                    Context context = this.getContext();
                    if (context != null) {
                        // nuc at its default value
                        context.startActivity(FlatRateDetailActivity.Companion.createIntent(context, flatRate, null, true));
                    }
                }
            }
        }

    }

    /**
     * This is the reverse of the addition check: contracting opens the detail only when the info
     * is Available but holds no flat rate yet.
     */
    public final void openFlatRateContract() {
        FlatRateInfo info = this.insuranceFromCacheUseCase.invoke(new UseCase.UseCaseEmpty());
        if (info instanceof FlatRateInfo.Available) {
            FlatRateInfo.Available flatRate = (FlatRateInfo.Available) info;
            if (flatRate.getFlatRate() == null) {
                Context context = this.getContext();
                if (context != null) {
                    // Same defaults (no nuc, no edition) as openFlatRateDetail.
                    context.startActivity(FlatRateDetailActivity.Companion.createIntent(context, flatRate, null, false));
                }
            }
        }

    }

    /**
     * Opens the insurance detail for the condition whose notify hash id equals the first path
     * segment. For example, path "h1" with conditions [h0, h1] stops at the second and starts
     * InsuranceDetailActivity with "h1"; an empty path or no match opens nothing.
     */
    public final void openInsuranceDetail(DeeplinkRequest deeplinkEvent) {
        FlatRateInfo info = this.insuranceFromCacheUseCase.invoke(new UseCase.UseCaseEmpty());
        if (info instanceof FlatRateInfo.Available) {
            FlatRateInfo.Available flatRateAvailable = (FlatRateInfo.Available) info;
            List<String> pathSegments = deeplinkEvent.getOriginUri().getPathSegments();
            if (pathSegments != null) {
                // An empty list becomes null, so the single null check below covers both cases.
                List<String> segments = !pathSegments.isEmpty() ? pathSegments : null;
                if (segments != null) {
                    String hashId = segments.get(0);
                    if (hashId != null) {
                        Iterable<PolicyDetail> conditions = flatRateAvailable.getConditions();
                        if (conditions != null) {
                            PolicyDetail found = null;
                            for (PolicyDetail condition : conditions) {
                                // Objects.equals copes with conditions whose hash id is null, and
                                // the first match wins.
                                if (Objects.equals(condition.getNotifyHashId(), hashId)) {
                                    found = condition;
                                    break;
                                }
                            }

                            if (found != null) {
                                Context context = this.getContext();
                                if (context != null) {
                                    context.startActivity(InsuranceDetailActivity.Companion.createIntent(context, found.getNotifyHashId()));
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Unlike the other openers, this one starts the screen whatever state the info is in, and it
     * takes the nuc from the link rather than from the cache.
     */
    public final void openFlatRateWithId(DeeplinkRequest deeplinkEvent) {
        List<String> pathSegments = deeplinkEvent.getOriginUri().getPathSegments();
        // Needs at least two segments. A path tarifa_plana_anadir/ABC gives
        // ["tarifa_plana_anadir", "ABC"], so the nuc is "ABC"; a bare tarifa_plana_anadir opens
        // nothing.
        List<String> segments = pathSegments.size() >= 2 ? pathSegments : null;
        if (segments != null) {
            String nuc = segments.get(1);
            if (nuc != null) {
                // The cache is read only after a nuc is found, and its result does not stop the
                // launch.
                FlatRateInfo flatRateInfo = this.insuranceFromCacheUseCase.invoke(new UseCase.UseCaseEmpty());
                Context context = this.getContext();
                if (context != null) {
                    // a flat rate missing from the cache is passed as null; the edition flag at its default value
                    context.startActivity(FlatRateDetailActivity.Companion.createIntent(context,
                            flatRateInfo instanceof FlatRateInfo.Available ? (FlatRateInfo.Available) flatRateInfo : null, nuc, false));
                }
            }
        }

    }

    /**
     * Sets the same count that onDeeplinkEvent already set, so the whole effect of a code-11 link
     * is the tab count; no activity is started.
     */
    public final void showOverviewTab() {
        this.tabPositionChanger.setCount(4);
    }
}

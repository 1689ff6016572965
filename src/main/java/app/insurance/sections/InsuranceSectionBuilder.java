/*
 * Turns a FlatRateInfo.Available response into an ordered list of ViewState items, with
 * buildSections as the entry point. When a flat rate is present it adds a header, a spacer and a
 * banner carousel; otherwise it adds either the banner carousel or an amount text item, each
 * followed by a spacer. In every case it then adds a coverage section and insured-person items.
 * All helpers append to one shared mutable list, and addDivider and addInsuredPersons read what is
 * already in it, so the order of calls decides the output.
 */
package app.insurance.sections;

import app.insurance2.FlatRate;
import app.insurance2.FlatRateInfo;
import app.insurance2.OfferInsuranceAuto;
import app.insurance2.PolicyDetail;
import app.insurance2.TextNoFlatRate;
import app.benefit.model.ViewState;
import app.mapper3.ProductVOMapper;
import app.res3.StringResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceSectionBuilder {
    /**
     * Holds no state of its own; buildSections calls the helpers through this shared instance.
     */
    public static final InsuranceSectionBuilder INSTANCE = new InsuranceSectionBuilder();

    /**
     * Adds a carousel with one banner built from the details; when details is null the list is
     * left unchanged.
     */
    public final void addReference(List<ViewState> list, FlatRateInfo.Available available) {
        OfferInsuranceAuto details = available.getDetails();
        if (details != null) {
            list.add(new ViewState.State.CarouselState(CollectionsKt.listOf(ProductVOMapper.toOfferBanner(details))));
        }
    }

    public final void addAmount(List<ViewState> list, TextNoFlatRate textsNoFlatRate, boolean hasFlaggedInsured, String urlFlatRate) {
        list.add(ProductVOMapper.toTextItem(textsNoFlatRate, hasFlaggedInsured, urlFlatRate));
    }

    public final void addSeparator(List<ViewState> list) {
        list.add(new ViewState.DividerState());
    }

    public final void addHeader(List<ViewState> list, FlatRate flatRate, Locale locale) {
        list.add(ProductVOMapper.toFlatRateItem(flatRate, locale));
    }

    /**
     * Non-empty conditions become one policy item each, in their original order, and nothing else
     * is added.
     */
    public final void addInsuredPersons(List<ViewState> list, FlatRateInfo.Available available) {
        if (available.getConditions() != null) {
            Collection collection = available.getConditions();
            Intrinsics.checkNotNull(collection);
            if (!collection.isEmpty()) {
                Iterable iterable = available.getConditions();
                Intrinsics.checkNotNull(iterable);
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(ProductVOMapper.toPolicyItem((PolicyDetail) iterator.next()));
                }
                list.addAll(arrayList);
                return;
            }
        }
        // With no conditions, a non-empty list that holds no SpacerState gets a closing
        // DividerState. For example, [header, spacer, carousel] stays as it is, while [coverage
        // section] gains a divider; an empty list stays empty.
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            Object spacer = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                if (element instanceof ViewState.SpacerState) {
                    spacer = element;
                    break;
                }
            }
            // Without any spacer in the list, close it with a separator
            if (spacer == null) {
                addSeparator(list);
            }
        }
    }

    /**
     * A null or empty items list adds nothing; otherwise every entry is mapped with the locale and
     * default currency, and all of them go into a single InsuranceOnOffSection.
     */
    public final void addCoverages(List<ViewState> list, List<PolicyDetail.PolicyInsuranceData> items, Locale locale, String defaultCurrencyCode) {
        if (items != null && (!items.isEmpty())) {
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                arrayList.add(ProductVOMapper.toPolicyInsuranceItem((PolicyDetail.PolicyInsuranceData) it.next(), locale, defaultCurrencyCode));
            }

            List listOrEmpty = CollectionsKt.toMutableList(arrayList);
            list.add(new ViewState.InsuranceOnOffSection(StringResources.insuranceOnOffPosition, listOrEmpty));
        }
    }

    /**
     * Adds a spacer only after something is already in the list, and only when conditions, items
     * or banner notes are present. This keeps a list from starting with a spacer.
     */
    public final void addDivider(List<ViewState> list, FlatRateInfo.Available available) {
        if (!list.isEmpty()) {
            List conditions = available.getConditions();
            if (conditions != null && !conditions.isEmpty()) {
                list.add(new ViewState.SpacerState());
                return;
            }
            List items = available.getItems();
            if ((items != null && !items.isEmpty()) || hasNotes(available)) {
                list.add(new ViewState.SpacerState());
            }
        }
    }

    /**
     * Result order: the header block, then the coverages, then the insured persons or a closing
     * divider.
     */
    public final List<ViewState> buildSections(FlatRateInfo.Available insuranceResponse, Locale locale, String defaultCurrencyCode) {
        Intrinsics.checkNotNullParameter(insuranceResponse, "insuranceResponse");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(defaultCurrencyCode, "defaultCurrencyCode");
        List<ViewState> arrayList = new ArrayList<>();
        // The flag is either 1 or 0, so the two branches below act as a plain if/else on whether a
        // flat rate exists.
        int flatRateFlag = insuranceResponse.getFlatRate() != null ? 1 : 0;
        if ((flatRateFlag & 1) != 0) {
            FlatRate flatRate = insuranceResponse.getFlatRate();
            if (flatRate != null) {
                INSTANCE.addHeader(arrayList, flatRate, locale);
            }
            InsuranceSectionBuilder insuranceSectionBuilder = INSTANCE;
            // Called after the header so the list is non-empty and a spacer can be placed; here
            // the spacer comes before the carousel.
            insuranceSectionBuilder.addDivider(arrayList, insuranceResponse);
            insuranceSectionBuilder.addReference(arrayList, insuranceResponse);
        } else if ((flatRateFlag & 1) == 0) {
            InsuranceSectionBuilder insuranceSectionBuilder = INSTANCE;
            // With no flat rate, a non-empty banner URL selects the carousel path; otherwise the
            // amount text path is used, and only when the response is enabled.
            boolean hasNotes = insuranceSectionBuilder.hasNotes(insuranceResponse);
            if (hasNotes) {
                insuranceSectionBuilder.addSimpleSection(arrayList, insuranceResponse);
            } else if (!hasNotes) {
                insuranceSectionBuilder.addRenewal(arrayList, insuranceResponse);
            }
        }
        InsuranceSectionBuilder insuranceSectionBuilder = INSTANCE;
        insuranceSectionBuilder.addCoverages(arrayList, insuranceResponse.getItems(), locale, defaultCurrencyCode);
        insuranceSectionBuilder.addInsuredPersons(arrayList, insuranceResponse);
        return arrayList;
    }

    /**
     * Does nothing when the response is disabled; the text item receives the flagged-insured
     * result and the flat-rate URL.
     */
    public final void addRenewal(List<ViewState> list, FlatRateInfo.Available available) {
        if (isActive(available)) {
            TextNoFlatRate textsNoFlatRate = available.getTextsNoFlatRate();
            addAmount(list, textsNoFlatRate, hasFlaggedInsured(available), available.getUrlFlatRate());
            addDivider(list, available);
        }
    }

    /**
     * The carousel goes in first, so that addDivider sees a non-empty list; hasNotes being true
     * implies details is non-null.
     */
    public final void addSimpleSection(List<ViewState> list, FlatRateInfo.Available available) {
        addReference(list, available);
        addDivider(list, available);
    }

    /**
     * True only when details is non-null and its urlBannerLight is non-null and has at least one
     * character.
     */
    public final boolean hasNotes(FlatRateInfo.Available available) {
        OfferInsuranceAuto details = available.getDetails();
        if (details != null) {
            OfferInsuranceAuto currentDetails = available.getDetails();
            Intrinsics.checkNotNull(currentDetails);
            CharSequence urlBannerLight = currentDetails.getUrlBannerLight();
            if (urlBannerLight != null && urlBannerLight.length() > 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean isActive(FlatRateInfo.Available available) {
        return available.isEnabled();
    }

    /**
     * True when the response is enabled and any condition's operative reports canAdherFlatRates; a
     * disabled response or null or empty conditions give false.
     */
    public final boolean hasFlaggedInsured(FlatRateInfo.Available available) {
        List<PolicyDetail> conditions;
        boolean flagged = false;
        if (available.isEnabled() && (conditions = available.getConditions()) != null) {
            boolean isCollection = conditions instanceof Collection;
            if (!isCollection || !conditions.isEmpty()) {
                Iterator<PolicyDetail> it = conditions.iterator();
                
                while (it.hasNext()) {
                    // Comparing with Boolean.TRUE counts null and FALSE alike as not flagged; the
                    // loop stops at the first match.
                    if (Intrinsics.areEqual(it.next().getOperative().getCanAdherFlatRates(), Boolean.TRUE)) {
                        flagged = true;
                        break;
                    }
                }
            }
        }
        return flagged;
    }
}

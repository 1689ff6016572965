/*
 * Sends a beneficiary change for a nuc: each name in SaveBeneficiariesParams becomes a
 * Beneficiary, in the same order, and the list travels with the nuc and calendar years in a
 * NucBeneficiaries to AccountRemote.changeBeneficiariesInsuranceOnOff. The remote call's
 * Result<String> is returned through the caller's continuation.
 */
package app.insurance.usecase;

import app.banking.model.Result;
import app.insurance.Beneficiary;
import app.insurance.NucBeneficiaries;
import app.insurance2.CalendarYear;
import app.remote.AccountRemote;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import usecases.UseCase3;

public final class SaveBeneficiaries extends UseCase3 {
    public final AccountRemote repository;

    public SaveBeneficiaries(AccountRemote repository) {
        super();
        this.repository = repository;
    }

    /**
     * Casts params to SaveBeneficiariesParams before delegating; other types throw
     * ClassCastException.
     */
    @Override
    public Object run(Object params, Continuation continuation) {
        return run((SaveBeneficiariesParams) params, continuation);
    }

    public Object run(SaveBeneficiariesParams params, Continuation<? super Result<String>> continuation) {
        AccountRemote remote = repository;
        String nuc = params.getNuc();
        Iterable<String> beneficiaries = params.getBeneficiaries();
        // collectionSizeOrDefault returns the size of a Collection and 10 otherwise; params hold a
        // List, so three names give capacity 3, and an empty list gives an empty beneficiary list
        // that is still sent.
        ArrayList<Beneficiary> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(beneficiaries, 10));
        for (String name : beneficiaries) {
            // Only the name is given; the other fields take their defaults
            list.add(new Beneficiary(null, null, name, 3, null));
        }
        // Calendar years are passed on here unchanged and unchecked.
        List<CalendarYear> calendarYear = params.getCalendarYear();
        return remote.changeBeneficiariesInsuranceOnOff(new NucBeneficiaries(nuc, list, calendarYear), continuation);
    }

    public static final class SaveBeneficiariesParams {
        public final String nuc;
        public final List<String> beneficiaries;
        public final List<CalendarYear> calendarYear;

        public SaveBeneficiariesParams(String nuc, List<String> beneficiaries, List<CalendarYear> calendarYear) {
            this.nuc = nuc;
            this.beneficiaries = beneficiaries;
            this.calendarYear = calendarYear;
        }

        public final List<String> getBeneficiaries() {
            return beneficiaries;
        }

        public final List<CalendarYear> getCalendarYear() {
            return calendarYear;
        }

        public final String getNuc() {
            return nuc;
        }
    }
}

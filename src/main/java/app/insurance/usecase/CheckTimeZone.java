/*
 * Compares the device's current time-zone offset with a value held in BankObjectRepository and,
 * when they differ, writes the given nuc into it. check reads getCardAlias first, then getUserId,
 * and calls setUserId only on a mismatch, so it both reads and changes repository state.
 */
package app.insurance.usecase;

import app.bank.source.BankObjectRepository;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import usecases.UseCase2;

public final class CheckTimeZone extends UseCase2<Boolean, CheckTimeZone.CheckTimeZoneParams> {
    public final BankObjectRepository gpRepository;

    public CheckTimeZone(BankObjectRepository gpRepository) {
        super();
        this.gpRepository = gpRepository;
    }

    public final String formatTimeZoneOffset() {
        // Pattern "Z" formats the offset of the default time zone as sign plus four digits, such
        // as +0100 or -0500.
        SimpleDateFormat sdf = new SimpleDateFormat("Z");
        return sdf.format(new Date());
    }

    // Returns true when the stored value differs from the current offset; the nuc is then stored
    public Boolean check(CheckTimeZoneParams params) {
        // A non-null card alias for the nuc ends the check at once with false, with nothing
        // compared or stored.
        if (gpRepository.getCardAlias(params.getNuc()) != null) {
            return Boolean.FALSE;
        }
        boolean changed;
        if (Objects.equals(formatTimeZoneOffset(), gpRepository.getUserId())) {
            changed = false;
        } else {
            gpRepository.setUserId(params.getNuc());
            changed = true;
        }
        return changed;
    }

    public static final class CheckTimeZoneParams {
        public final String nuc;

        public CheckTimeZoneParams(String nuc) {
            this.nuc = nuc;
        }

        public final String getNuc() {
            return nuc;
        }
    }
}

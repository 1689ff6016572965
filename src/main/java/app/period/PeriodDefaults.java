/*
 * Fixes MONTH as the default mailbox period and exposes it both as a public constant and through a
 * static getter that returns that constant.
 */
package app.period;

import app.mailbox.model.MailboxPeriod;

/**
 * Default values for period-related data.
 */
public final class PeriodDefaults {

    public static final MailboxPeriod defaultPeriod = MailboxPeriod.MONTH;

    public static final MailboxPeriod getDefaultPeriod() {
        return defaultPeriod;
    }
}

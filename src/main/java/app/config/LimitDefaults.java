package app.config;

import res.StringResources;

/**
 * The texts of the card's limit-increase offer on its personalisation screen (CardExtendLimitViewModel):
 * the offer's title and the slider's two labels, the same texts the limit increase's own simulation shows.
 */
public final class LimitDefaults {

    private LimitDefaults() {
    }

    /** The offer's title. */
    public static final int AMOUNT_UNITS = StringResources.extendLimitTitle;

    /** The slider's fixed label. */
    public static final int MINIMUM_FEE = StringResources.allocateLabel;

    /** The slider's moving label. */
    public static final int EXTRA_AMOUNT = StringResources.allocateDescription;
}

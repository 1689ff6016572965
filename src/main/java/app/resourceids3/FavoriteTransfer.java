package app.resourceids3;

import com.braroto.bancamovil.particulares.R;

/**
 * Resource ids and defaults of the investments portfolio: the market titles (scale), the market
 * labels (level), the contribution titles of each priority and the item defaults.
 */
public final class FavoriteTransfer {

    private FavoriteTransfer() {
    }

    public static final int stockScale = R.string.investments_market_stocks;
    public static final int depositScale = R.string.investments_market_deposits;
    public static final int fundScale = R.string.investments_market_funds;

    public static final int defaultLevel = R.string.investments_market_label;
    public static final int fundLevel = R.string.investments_market_label_funds;

    public static final int lowPriority = R.string.plan_contribution_title_minimum;
    public static final int mediumPriority = R.string.plan_contribution_title_maximum;
    public static final int highPriority = R.string.plan_contribution_title;

    /** Date pattern of the portfolio items' dates. */
    public static final int itemDateFormat = R.string.investments_item_date_format;

    /** Plain items carry no type or status of their own. */
    public static final int itemTypeDefault = 0;
    public static final int itemStatusDefault = 0;
}

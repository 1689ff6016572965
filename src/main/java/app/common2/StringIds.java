package app.common2;

import com.braroto.sendmoney_ixvirex.R;

/**
 * Exposes string ids from the ixvirex module's generated R class under shorter names.
 */
public final class StringIds {
    public static final int FIRST = R.string.first;
    public static final int SECOND = R.string.second;
    public static final int IXVIREX_DAY = R.plurals.ixvirex_day;
}

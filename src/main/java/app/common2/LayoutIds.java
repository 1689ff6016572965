package app.common2;

import com.braroto.sendmoney_ixvirex.R;

/**
 * Exposes a layout id from the ixvirex module's generated R class under a shorter name.
 */
public final class LayoutIds {
	public static final int MAIN = R.layout.main;
}

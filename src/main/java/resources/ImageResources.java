package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ImageResources {

    private ImageResources() {
    }

    public static final int disabledBackground = R.drawable.disabled_background;
    public static final int lostCardIcon = R.drawable.lost_card_icon;
    public static final int lostCardIconDisabled = R.drawable.lost_card_icon_disabled;
    public static final int optionBackground = R.drawable.option_background;
    public static final int stolenCardIcon = R.drawable.stolen_card_icon;
    public static final int stolenCardIconDisabled = R.drawable.stolen_card_icon_disabled;
}

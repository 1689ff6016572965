package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DrawableResources {

    private DrawableResources() {
    }

    public static final int bgVirtualCard = R.drawable.bg_virtual_card;
    public static final int bgVirtualCardPersonalized = R.drawable.bg_virtual_card_personalized;
    public static final int cardPlaceholder = R.drawable.card_placeholder;
    public static final int icStatusActive = R.drawable.ic_status_active;
    public static final int icStatusBlocked = R.drawable.ic_status_blocked;
    public static final int icStatusCancelled = R.drawable.ic_status_cancelled;
    public static final int icStatusExpired = R.drawable.ic_status_expired;
    public static final int virtualCardImage = R.drawable.virtual_card_image;
}

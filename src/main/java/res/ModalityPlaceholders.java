package res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ModalityPlaceholders {

    private ModalityPlaceholders() {
    }

    /** The payment modality's icon while its own can't be shown: the generic modality icon. */
    public static final int ICON = R.drawable.default_modality;
}

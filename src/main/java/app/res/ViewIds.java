package app.res;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int progressBar = R.id.progressBar;
    public static final int tag_badge = R.id.tag_badge;
    public static final int tag_container = R.id.tag_container;
    public static final int tag_name = R.id.tag_name;
}

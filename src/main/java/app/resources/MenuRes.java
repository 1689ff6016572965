package app.resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class MenuRes {

    private MenuRes() {
    }

    public static final int web_view = R.menu.web_view;
}

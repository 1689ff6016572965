package to;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int K = R.id.view_ids_k;
    public static final int L = R.id.view_ids_l;
    public static final int N = R.id.view_ids_n;
    public static final int O = R.id.view_ids_o;
    public static final int P = R.id.view_ids_p;
    public static final int T = R.id.view_ids_t;
    public static final int U = R.id.view_ids_u;
    public static final int V = R.id.view_ids_v;
    public static final int W = R.id.view_ids_w;
    public static final int c = R.id.view_ids_c;
    public static final int d = R.id.view_ids_d;
    public static final int e = R.id.view_ids_e;
    public static final int g = R.id.view_ids_g;
    public static final int h = R.id.view_ids_h;
    public static final int k = R.id.view_ids_k_2;
    public static final int n = R.id.view_ids_n_2;
    public static final int r = R.id.view_ids_r;
    /** The save-favourite screen looks it up inside its Input, whose text field layout is input_layout. */
    public static final int text_input_layout = R.id.input_layout;
}

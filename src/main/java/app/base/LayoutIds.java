package app.base;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int pie_summary = R.layout.fragment_card_spending_report_info;
    public static final int shimmer_toolbar = R.layout.shimmer_toolbar;
    public static final int tag_card = R.layout.quavira_success_from_to_view;
}

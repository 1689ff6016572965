package resources;

import com.braroto.bancamovil.particulares.R;

/** Title string ids of the flow notices (app.flow.Outcome.Notice), as the app's R constants. */
public final class NoticeTitles {

    private NoticeTitles() {
    }

    public static final int warningTitle = R.string.notice_warning_title;
    public static final int failureTitle = R.string.notice_failure_title;
    public static final int amountTitle = R.string.notice_amount_title;
    public static final int infoTitle = R.string.notice_info_title;
    public static final int successTitle = R.string.notice_success_title;
}

/*
 * Gives each of the five notice kinds (warning, failure, amount, info and success) a message
 * string id paired with an icon drawable id. The title of the same kind lives in NoticeTitles
 * under the matching field name.
 */
package resources;

import com.braroto.bancamovil.particulares.R;

/**
 * Message string ids and icon drawable ids of the flow notices (app.flow.Outcome.Notice), as the
 * app's R constants.
 */
public final class NoticeContent {

    private NoticeContent() {
    }

    /**
     * Fields come in message and icon pairs. A new notice kind needs both of them here, plus its
     * title in NoticeTitles.
     */
    public static final int warningMessage = R.string.notice_warning_message;
    public static final int warningIcon = R.drawable.notice_warning_icon;
    public static final int failureMessage = R.string.notice_failure_message;
    public static final int failureIcon = R.drawable.notice_failure_icon;
    public static final int amountMessage = R.string.notice_amount_message;
    public static final int amountIcon = R.drawable.notice_amount_icon;
    public static final int infoMessage = R.string.notice_info_message;
    public static final int infoIcon = R.drawable.notice_info_icon;
    public static final int successMessage = R.string.notice_success_message;
    public static final int successIcon = R.drawable.notice_success_icon;
}

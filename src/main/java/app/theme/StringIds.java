/*
 * Gives names to the app's string resource ids used by these screens' texts. Each field is a plain
 * copy of the R.string id with the same name.
 */
package app.theme;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringIds {

    /**
     * The private constructor means the class holds only static constants and cannot be created
     * from outside.
     */
    private StringIds() {
    }

    public static final int bottomDescription = R.string.bottomDescription;
    public static final int commissionValue = R.string.commissionValue;
    public static final int continueButton = R.string.continueButton;
    public static final int continueLabel = R.string.continueLabel;
    public static final int continueWithAmount = R.string.continueWithAmount;
    public static final int endDescription = R.string.endDescription;
    public static final int expressMoneyInfoUrl = R.string.expressMoneyInfoUrl;
    public static final int internalTransferTitle = R.string.internalTransferTitle;
    public static final int paymentInInstalments = R.string.paymentInInstalments;
    public static final int paymentInInstalmentsCount = R.string.paymentInInstalmentsCount;
    public static final int percentageInstalmentsValue = R.string.percentageInstalmentsValue;
    /**
     * These three periodic-sending texts are separate resources. The caller chooses the general,
     * no-end or with-end version, and nothing here chooses between them.
     */
    public static final int periodicSendingConfirmed = R.string.periodicSendingConfirmed;
    public static final int periodicSendingConfirmedNoEnd = R.string.periodicSendingConfirmedNoEnd;
    public static final int periodicSendingConfirmedWithEnd = R.string.periodicSendingConfirmedWithEnd;
    public static final int periodicSendingSubtitle = R.string.periodicSendingSubtitle;
    public static final int periodicSendingTitle = R.string.periodicSendingTitle;
    public static final int sendMoneyFrom = R.string.sendMoneyFrom;
    public static final int sendMoneyTo = R.string.sendMoneyTo;
    public static final int title = R.string.title;
}

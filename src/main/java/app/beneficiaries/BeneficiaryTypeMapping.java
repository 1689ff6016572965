/*
 * Maps each BeneficiaryType constant's ordinal to a small case number so code can branch on those
 * numbers.
 */
package app.beneficiaries;

import com.braroto.android_new_seguros.presentation.widget.benificiaries.MultiBeneficiaryView;

/**
 * Ordinal lookup table used when switching on {@link MultiBeneficiaryView.BeneficiaryType}.
 */
public final class BeneficiaryTypeMapping {
    /**
     * Sized from values().length, so every ordinal is a valid index; constants given no entry
     * below read as 0.
     */
    public static final int[] $SwitchMap$com$braroto$android_new_seguros$presentation$widget$benificiaries$MultiBeneficiaryView$BeneficiaryType = new int[MultiBeneficiaryView.BeneficiaryType.values().length];

    static {
        $SwitchMap$com$braroto$android_new_seguros$presentation$widget$benificiaries$MultiBeneficiaryView$BeneficiaryType[MultiBeneficiaryView.BeneficiaryType.LEGAL.ordinal()] = 1;
        // LEGAL becomes case 1 and BENEFICIARY case 2.
        $SwitchMap$com$braroto$android_new_seguros$presentation$widget$benificiaries$MultiBeneficiaryView$BeneficiaryType[MultiBeneficiaryView.BeneficiaryType.BENEFICIARY.ordinal()] = 2;
    }
}

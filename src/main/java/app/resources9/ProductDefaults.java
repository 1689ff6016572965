package app.resources9;

import com.braroto.bancamovil.particulares.R;

/**
 * Defaults of the loan and preauthorized-loan products: the labels of the loan detail rows, the
 * texts of the preauthorized loan screens and the fixed values of the simulated products.
 */
public final class ProductDefaults {

    private ProductDefaults() {
    }

    // Loan list and loan detail rows
    public static final int newLoanTitle = R.string.loan_new_loan_title;
    public static final int loanNumber = R.string.loan_info_loan_number;
    public static final int warrantyDescription = R.string.loan_info_warranty;
    public static final int loanAmount = R.string.loan_info_loan_amount;
    public static final int pendingAmount = R.string.loan_info_pending_amount;
    public static final int nextAmortizeDate = R.string.loan_info_next_amortize_date;
    public static final int security = R.string.loan_info_security;
    public static final int changeDate = R.string.loan_info_change_date;

    // Preauthorized loan
    public static final int loadingTitle = R.string.preauthorize_loading_title;
    public static final int moreInfoUrl = R.string.preauthorize_more_info_url;
    public static final int insuranceLifeText = R.string.preauthorize_insurance_life_text;
    public static final int insuredAmountText = R.string.preauthorize_insured_amount_text;
    public static final int documentsTitle = R.string.preauthorize_documents_title;

    /** The summary's interest line: rate, term and commission as format arguments. */
    public static final int DEFAULT_TERM = R.string.preauthorize_interests_text;
    /** The summary's line of the first instalment's date (the product's first instalment date as its argument). */
    public static final int DEFAULT_TAX_ANNUAL = R.string.preauthorize_first_fee_date_text;
    /** Reserved values of the products (accepted by the product, not kept). */
    public static final int DEFAULT_RESERVED = 0;
    public static final int STANDARD_RESERVED = 0;
    public static final int LIFE_RESERVED = 0;
    /** The contracting's loading text (the summary shows it as CodeRange's title): the loan alone, or loan plus life insurance. */
    public static final int MAX_TERM = R.string.preauthorize_contract_loading_title;
    public static final int LIFE_MAX_TERM = R.string.preauthorize_contract_life_loading_title;

    // Insurance offer of the preauthorized loan (title, body, url and dialog url). ViewConfig's taken
    // insurance (DefaultConfig) keeps the base title, the declined one (AltConfig) has the other.
    public static final int secondaryValue = R.string.preauthorize_insurance_offer_title_checked;
    public static final int altSecondaryValue = R.string.preauthorize_insurance_offer_title;
    public static final int tertiaryValue = R.string.preauthorize_insurance_offer_body;
    public static final int quaternaryValue = R.string.preauthorize_insurance_offer_url;
    public static final int quinaryValue = R.string.preauthorize_insurance_offer_dialog_url;

    // Rows of the "need more money" sheet
    public static final int primaryLineHeight = R.string.need_more_money_phone_detail;
    public static final int secondaryLineHeight = R.string.need_more_money_appointment_detail;
    public static final int tertiaryLineHeight = R.string.need_more_money_offices_detail;
    public static final int primaryLetterSpacing = R.string.need_more_money_phone_title;
    public static final int secondaryLetterSpacing = R.string.need_more_money_appointment_title;
    public static final int tertiaryLetterSpacing = R.string.need_more_money_offices_title;

    /** Addresses the screens open in the browser. */
    public static final class url {
        private url() {
        }

        public static final int insurance = R.string.preauthorize_insurance_url;
    }
}

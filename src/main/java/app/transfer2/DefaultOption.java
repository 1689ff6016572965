/*
 * Shared EMPTY value built with two empty strings and 2000 for BeneficiaryLetter.
 */
package app.transfer2;

public final class DefaultOption extends BeneficiaryLetter {

    public static final DefaultOption EMPTY;

    public DefaultOption() {
        super("", "", 2000);
    }

    static {
        EMPTY = new DefaultOption();
    }

}

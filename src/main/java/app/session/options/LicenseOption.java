package app.session.options;

import usecases.UseCase3;

import app.kotlin.mapping.j_2;

/**
 * Use case with no input whose value type wraps the nLicencia string in LicenseValue.
 */
public abstract class LicenseOption extends UseCase3<UseCase3.UseCaseEmpty, LicenseOption.LicenseValue> {

    public static final class LicenseValue {
        public final String value;
        public final String getValue() {
            return this.value;
        }
        public LicenseValue(String nLicencia) {
            j_2.e(nLicencia, "nLicencia");
            this.value = nLicencia;
        }
    }
}

/*
 * Abstract UseCase3 that takes empty parameters and yields a LicenseValue. A LicenseValue holds
 * one immutable String, and its constructor throws for a null nLicencia.
 */
package app.session.options;

import usecases.UseCase3;

import kotlin.jvm.internal.Intrinsics;

public abstract class LicenseOption extends UseCase3<UseCase3.UseCaseEmpty, LicenseOption.LicenseValue> {

    public static final class LicenseValue {
        public final String value;
        public final String getValue() {
            return this.value;
        }
        public LicenseValue(String nLicencia) {
            Intrinsics.checkNotNullParameter(nLicencia, "nLicencia");
            this.value = nLicencia;
        }
    }
}

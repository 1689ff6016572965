/*
 * Immutable record of one insured person's number, document and names. It has seven String fields
 * exposed directly, and its equals, hashCode and toString walk them in constructor parameter
 * order.
 */
package app.insurance2;

import java.io.Serializable;

/**
 * Seven String fields, all passed through Intrinsics.checkNotNullParameter. The constructor takes them in parameter order,
 * which is not the field declaration order.
 */
public final class Insured implements Serializable {
    public final String document;
    public final String documentType;
    public final String firstName;
    public final String name;
    public final String nameClient;
    public final String number;
    public final String secondName;

    /**
     * The checks run in parameter order, so the exception reports the first null argument found,
     * and no field has been assigned by then.
     */
    public Insured(String number, String document, String documentType, String name, String firstName, String secondName, String nameClient) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(number, "number");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(document, "document");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentType, "documentType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondName, "secondName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameClient, "nameClient");
        this.number = number;
        this.document = document;
        this.documentType = documentType;
        this.name = name;
        this.firstName = firstName;
        this.secondName = secondName;
        this.nameClient = nameClient;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Insured) {
                Insured insured = (Insured) other;
                // All seven fields must match, using case-sensitive String.equals with no
                // trimming, so "Ana" and "ANA" count as different people.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.number, insured.number) && kotlin.jvm.internal.Intrinsics.areEqual(this.document, insured.document) && kotlin.jvm.internal.Intrinsics.areEqual(this.documentType, insured.documentType) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, insured.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, insured.firstName) && kotlin.jvm.internal.Intrinsics.areEqual(this.secondName, insured.secondName) && kotlin.jvm.internal.Intrinsics.areEqual(this.nameClient, insured.nameClient)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * A base-31 polynomial over the seven fields in parameter order, where a null branch adds 0.
     * int overflow simply wraps.
     */
    public int hashCode() {
        int i = 0;
        String str = this.number;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.document;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.documentType;
        int result3 = (result2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.name;
        int result4 = (result3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.firstName;
        int result5 = (result4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.secondName;
        int result6 = (result5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.nameClient;
        if (str7 != null) {
            i = str7.hashCode();
        }
        // nameClient is added last with no further *31, so a nameClient of "1" adds its String
        // hash 49 directly, while number's hash is scaled by 31^6.
        return result6 + i;
    }

    public String toString() {
        // Every field goes in verbatim, so the string carries the document number and full names
        // wherever it is printed.
        return "Insured(number=" + this.number + ", document=" + this.document + ", documentType=" + this.documentType + ", name=" + this.name + ", firstName=" + this.firstName + ", secondName=" + this.secondName + ", nameClient=" + this.nameClient + ")";
    }
}

package app.insurance2;

import java.io.Serializable;

/**
 * Seven String fields, all passed through gz.j_2.e. The constructor takes them in parameter order,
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

    public Insured(String number, String document, String documentType, String name, String firstName, String secondName, String nameClient) {
        gz.j_2.e(number, "number");
        gz.j_2.e(document, "document");
        gz.j_2.e(documentType, "documentType");
        gz.j_2.e(name, "name");
        gz.j_2.e(firstName, "firstName");
        gz.j_2.e(secondName, "secondName");
        gz.j_2.e(nameClient, "nameClient");
        this.number = number;
        this.document = document;
        this.documentType = documentType;
        this.name = name;
        this.firstName = firstName;
        this.secondName = secondName;
        this.nameClient = nameClient;
    }

    /**
     * All seven strings take part. Two Insured with the same number but a different name or
     * document are not equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Insured) {
                Insured insured = (Insured) other;
                if (gz.j_2.a(this.number, insured.number) && gz.j_2.a(this.document, insured.document) && gz.j_2.a(this.documentType, insured.documentType) && gz.j_2.a(this.name, insured.name) && gz.j_2.a(this.firstName, insured.firstName) && gz.j_2.a(this.secondName, insured.secondName) && gz.j_2.a(this.nameClient, insured.nameClient)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes the seven strings in constructor order, with null counting as 0. The last field
        // is added without a final multiplication by 31.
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
        return result6 + i;
    }

    /**
     * Prints every field, including document, documentType and all name parts.
     */
    public String toString() {
        return "Insured(number=" + this.number + ", document=" + this.document + ", documentType=" + this.documentType + ", name=" + this.name + ", firstName=" + this.firstName + ", secondName=" + this.secondName + ", nameClient=" + this.nameClient + ")";
    }
}

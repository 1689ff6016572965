/*
 * Holds the result of an enterprise identification: a result code, a client id, a user name and
 * the client's contracts, on top of the BaseResult type from the permissions package. Equality and
 * hashing use these four values. The list is compared by its own equals, so two results match only
 * when their lists hold equal ClientContract entries in the same order.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

import app.permissions2.BaseResult;

import java.util.List;

public final class IdentificationEnterprise extends BaseResult {
    public final List<ClientContract> contractList;
    public final String clientId;
    public final String result;
    public final String userName;

    /**
     * super() runs before the null checks, so BaseResult's constructor executes even when an
     * argument then turns out to be null.
     */
    public IdentificationEnterprise(String result, String clientId, String userName, List<ClientContract> contractList) {
        super();
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(contractList, "contractList");
        this.result = result;
        this.clientId = clientId;
        this.userName = userName;
        this.contractList = contractList;
    }

    public final List<ClientContract> getContractList() {
        return this.contractList;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getClientId() {
        return this.clientId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentificationEnterprise)) {
            return false;
        }
        IdentificationEnterprise other = (IdentificationEnterprise) obj;
        // Reads the result through getResult() rather than the field; because the class is final,
        // this is always the stored field.
        if (!Intrinsics.areEqual(getResult(), other.getResult()) || !Intrinsics.areEqual(this.clientId, other.clientId) || !Intrinsics.areEqual(this.userName, other.userName) || !Intrinsics.areEqual(this.contractList, other.contractList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String result = getResult();
        int i = 0;
        int hash = (result != null ? result.hashCode() : 0) * 31;
        String clientId = this.clientId;
        hash = (hash + (clientId != null ? clientId.hashCode() : 0)) * 31;
        String userName = this.userName;
        hash = (hash + (userName != null ? userName.hashCode() : 0)) * 31;
        // List.hashCode combines each ClientContract's hash, so changing an element's
        // numPendingSign also changes this value.
        List<ClientContract> list = this.contractList;
        if (list != null) {
            i = list.hashCode();
        }
        return hash + i;
    }

    @Override
    public String toString() {
        return "IdentificationEnterprise(result=" + getResult() + ", clientId=" + this.clientId + ", userName=" + this.userName + ", contractList=" + this.contractList + ")";
    }

    public String getResult() {
        return this.result;
    }
}

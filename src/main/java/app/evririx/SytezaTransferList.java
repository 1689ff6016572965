package app.evririx;

import app.kotlin.mapping.j_2;

import java.util.List;

public final class SytezaTransferList {
    public final List<SytezaTransfer> transfers;

    /**
     * result goes through j_2.e but is not stored. transfers may be null.
     */
    public SytezaTransferList(String result, List<SytezaTransfer> transfers) {
        j_2.e(result, "result");
        this.transfers = transfers;
    }

    public final List<SytezaTransfer> getTransfers() {
        return this.transfers;
    }
}

package app.evririx;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SytezaTransferList {
    public final List<SytezaTransfer> transfers;

    /**
     * result goes through Intrinsics.checkNotNullParameter but is not stored. transfers may be null.
     */
    public SytezaTransferList(String result, List<SytezaTransfer> transfers) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.transfers = transfers;
    }

    public final List<SytezaTransfer> getTransfers() {
        return this.transfers;
    }
}

/*
 * Built from a ProcessStep and an EntryListRequest, retaining neither.
 */
package app.insurance;

public final class ProcessRequest {
    public ProcessRequest(ProcessStep processStep, EntryListRequest entryListRequest) {
    }
}

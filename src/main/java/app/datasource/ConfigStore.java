/*
 * Combines two observers with a synchronous store keyed by String. The observers return a
 * DataStream of ViewState values for a documentation request. The store holds SyriRexDocumentation
 * values that can be set, read, tested for presence and deleted.
 */
package app.datasource;

import app.banking.model.ViewState;
import app.document3.SyriRexAssociatedDocumentationRequest;
import app.document3.SyriRexAssociatedDocumentationResponse;
import app.document3.SyriRexDocumentation;
import app.document3.SyriRexDocumentationRequest;
import app.streams.DataStream;

public interface ConfigStore {
    DataStream<ViewState<SyriRexAssociatedDocumentationResponse>> observeEvents(SyriRexAssociatedDocumentationRequest syriRexAssociatedDocumentationRequest);

    DataStream<ViewState<SyriRexDocumentation>> observeConfigs(SyriRexDocumentationRequest syriRexDocumentationRequest);

    void setConfig(String key, SyriRexDocumentation syriRexDocumentation);

    SyriRexDocumentation getConfig(String key);

    boolean hasConfig(String key);

    void deleteConfig(String key);
}

/*
 * A fixed action spec whose only setup hands FlowAction.DOMAIN_ACTION to ActionBase.
 */
package app.errordata;

import app.banking.model.ActionBase;
import app.banking.model.FlowAction;

public final class DomainActionSpec extends ActionBase {
    public DomainActionSpec() {
        super(FlowAction.DOMAIN_ACTION);
    }
}

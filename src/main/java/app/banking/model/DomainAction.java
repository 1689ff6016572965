/*
 * Action base whose type is always FlowAction.DOMAIN_ACTION, set by its constructor.
 */
package app.banking.model;

public class DomainAction extends ActionBase {
    public DomainAction() {
        super(FlowAction.DOMAIN_ACTION);
    }
}

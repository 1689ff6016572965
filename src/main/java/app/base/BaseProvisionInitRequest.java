package app.base;

/**
 * Base of the request of the provisioning init step (alias and PIN), for particular and enterprise
 * customers alike. Abstract with no members, like {@link BaseCallState}: each request holds its own
 * fields.
 */
public abstract class BaseProvisionInitRequest {
}

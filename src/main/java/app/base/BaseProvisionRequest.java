package app.base;

/**
 * Base of the request of the provisioning check step (the SMS code check), for particular and
 * enterprise customers alike. Abstract with no members, like {@link BaseCallState}: each request
 * holds its own fields.
 */
public abstract class BaseProvisionRequest {
}

package app.base;

/**
 * Base of the answer of the provisioning second-factor step, for particular and enterprise
 * customers alike. Abstract with no members, like {@link BaseCallState}: each answer holds its own
 * result.
 */
public abstract class BaseProvisionResponse {
}

/*
 * Empty abstract base class; subclasses inherit no state or behaviour from it.
 */
package app.base;

public abstract class BaseCallState {
}

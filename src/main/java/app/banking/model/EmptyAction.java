/*
 * Holds one shared instance, INSTANCE, of an Action subclass that declares no members of its own.
 */
package app.banking.model;

import org.jetbrains.annotations.NotNull;

public final class EmptyAction extends Action {

    @NotNull
    public static final EmptyAction INSTANCE = new EmptyAction();

}

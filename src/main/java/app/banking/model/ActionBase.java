/*
 * Serializable base for actions that holds one nullable FlowAction, fixed by the constructor and
 * read back through getType.
 */
package app.banking.model;

import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

public class ActionBase implements Serializable {
    @Nullable
    public final FlowAction type;

    public ActionBase(@Nullable FlowAction action) {
        this.type = action;
    }

    @Nullable
    public FlowAction getType() {
        return this.type;
    }
}

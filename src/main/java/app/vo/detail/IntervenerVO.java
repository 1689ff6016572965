/*
 * Immutable value made of a name, an int relation and two optional Integer codes. Its equals,
 * hashCode and toString each cover all four fields.
 */
package app.vo.detail;

import kotlin.jvm.internal.Intrinsics;

/**
 * nameCompleted goes through Intrinsics.checkNotNullParameter. stateText and state are nullable Integers and
 * hash as 0 when null.
 */
public final class IntervenerVO {
    public final String nameCompleted;
    /**
     * Stored as given with no range check, and compared with == in equals.
     */
    public final int relation;
    public final Integer state;
    public final Integer stateText;

    /**
     * Arguments arrive as stateText then state, the reverse of the field declaration order.
     * Positional callers must keep this order, or the two codes are silently swapped.
     */
    public IntervenerVO(String nameCompleted, int relation, Integer stateText, Integer state) {
        Intrinsics.checkNotNullParameter(nameCompleted, "nameCompleted");
        this.nameCompleted = nameCompleted;
        this.relation = relation;
        this.stateText = stateText;
        this.state = state;
    }

    public final String getNameCompleted() {
        return this.nameCompleted;
    }

    public final int getRelation() {
        return this.relation;
    }

    public final Integer getState() {
        return this.state;
    }

    public final Integer getStateText() {
        return this.stateText;
    }

    /**
     * Both Integer fields are compared through Intrinsics.areEqual. Two nulls therefore match,
     * while null and 0 do not.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof IntervenerVO) && Intrinsics.areEqual(this.nameCompleted, ((IntervenerVO) other).nameCompleted) && this.relation == ((IntervenerVO) other).relation && Intrinsics.areEqual(this.stateText, ((IntervenerVO) other).stateText) && Intrinsics.areEqual(this.state, ((IntervenerVO) other).state);
        }
        return true;
    }

    /**
     * Computes nameHash * 31^3 + relation * 31^2 + stateText * 31 + state, using 0 for null. For
     * example, a name hash of 1, relation 2, stateText 3 and state 4 give 29791 + 1922 + 93 + 4 =
     * 31810.
     */
    public int hashCode() {
        int nameHash;
        String nameCompleted = this.nameCompleted;
        int stateHash = 0;
        if (nameCompleted != null) {
            nameHash = nameCompleted.hashCode();
        } else {
            nameHash = 0;
        }
        int afterRelation = ((nameHash * 31) + Integer.hashCode(this.relation)) * 31;
        Integer stateText = this.stateText;
        int afterStateText = (afterRelation + (stateText != null ? stateText.hashCode() : 0)) * 31;
        Integer state = this.state;
        if (state != null) {
            stateHash = state.hashCode();
        }
        return afterStateText + stateHash;
    }

    /**
     * Lists stateText before state, following the constructor's parameter order.
     */
    public String toString() {
        return "IntervenerVO(nameCompleted=" + this.nameCompleted + ", relation=" + this.relation + ", stateText=" + this.stateText + ", state=" + this.state + ")";
    }
}

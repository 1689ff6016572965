/*
 * Records one party to a signature request: a numeric id, a name and two surnames, its signature
 * status and the roles it holds. The constructor requires every reference field, and equality,
 * hashing and text include all six fields, the id among them.
 */
package app.contracts2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class Intervening implements Serializable {

    public final long id;

    public final String name;

    public final String surnameFirst;

    public final String surnameSecond;

    public final SignatureStatus state;

    public final List<PartyRole> relationship;

    /**
     * Taking List<? extends PartyRole> lets a caller pass a list typed with a subtype of
     * PartyRole.
     */
    public Intervening(long id, String name, String surnameFirst, String surnameSecond, SignatureStatus state, List<? extends PartyRole> relationship) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(surnameFirst, "surnameFirst");
        Intrinsics.checkNotNullParameter(surnameSecond, "surnameSecond");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(relationship, "relationship");

        this.id = id;
        this.name = name;
        this.surnameFirst = surnameFirst;
        this.surnameSecond = surnameSecond;
        this.state = state;
        // The cast changes only the static type, so the same list object passed in is the one
        // kept.
        this.relationship = (List<PartyRole>) relationship;
    }

    public final String getName() {
        return name;
    }

    public final List<PartyRole> getRelationship() {
        return relationship;
    }

    public final SignatureStatus getState() {
        return state;
    }

    public final String getSurnameFirst() {
        return surnameFirst;
    }

    public final String getSurnameSecond() {
        return surnameSecond;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

         if (!(other instanceof Intervening)) {
             return false;
         }

         Intervening that = (Intervening) other;
         // The primitive id is compared with == and the rest through areEqual, so two parties with
         // identical names, status and roles but different ids are not equal.
         return (id == that.id) && (Intrinsics.areEqual(name, that.name)) && (Intrinsics.areEqual(surnameFirst, that.surnameFirst)) && (Intrinsics.areEqual(surnameSecond, that.surnameSecond)) && (Intrinsics.areEqual(state, that.state)) && (Intrinsics.areEqual(relationship, that.relationship));
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the id's high and low 32 bits, so an id of 5 gives 5, before the
        // 31-multiplier chain folds in the other five fields.
        return (((((((((Long.hashCode(id) * 31) + (name != null ? name.hashCode() : 0)) * 31) + (surnameFirst != null ? surnameFirst.hashCode() : 0)) * 31) + (surnameSecond != null ? surnameSecond.hashCode() : 0)) * 31) + (state != null ? state.hashCode() : 0)) * 31) + (relationship != null ? relationship.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Intervening(id=" + id + ", name=" + name + ", surnameFirst=" + surnameFirst + ", surnameSecond=" + surnameSecond + ", state=" + state + ", relationship=" + relationship + ")";
    }
}

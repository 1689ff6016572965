/*
 * Holds the ExpenseType lines of a spending report and compares reports by that list alone.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpendingReport {

    @NotNull
    public final List<ExpenseType> expenses;

    public SpendingReport(@NotNull List<ExpenseType> expenses) {
        Intrinsics.checkNotNullParameter(expenses, "expenses");
        this.expenses = expenses;
    }

    @NotNull
    public final List<ExpenseType> getExpenses() {
        return this.expenses;
    }

    /**
     * List equality goes element by element in order using ExpenseType.equals, so the same lines
     * in another order make the reports unequal.
     */
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof SpendingReport) && Intrinsics.areEqual(this.expenses, ((SpendingReport) obj).expenses);
        }
        return true;
    }

    /**
     * Delegates to the List hash contract. An empty list hashes to 1, not 0.
     */
    public int hashCode() {
        List<ExpenseType> list = this.expenses;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @NotNull
    public String toString() {
        return "SpendingReport(expenses=" + this.expenses + ")";
    }
}

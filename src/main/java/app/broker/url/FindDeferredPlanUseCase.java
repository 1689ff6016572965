/*
 * Looks up one Plan among the products the bank object repository exposes, using a linear scan
 * that compares each plan's getData() value with the given string.
 */
package app.broker.url;

import app.bank.source.BankObjectRepository;
import app.portfolio.Plan;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import usecases.UseCase2;

public final class FindDeferredPlanUseCase extends UseCase2<Plan, String> {
    public final BankObjectRepository repository;

    public FindDeferredPlanUseCase(BankObjectRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Returns the first match in iteration order, so duplicates resolve to the earliest one. An
     * empty product list or no match yields null, and a null argument throws before the scan
     * starts.
     */
    public Plan findByPlanCode(String params) {
        Plan obj;
        Intrinsics.checkNotNullParameter(params, "params");
        Iterator<Plan> iterator = repository.getProducts().iterator();
        while (true) {
            if (iterator.hasNext()) {
                Plan next = iterator.next();
                if (Intrinsics.areEqual(next.getData(), params)) {
                    obj = next;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return obj;
    }
}

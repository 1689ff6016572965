package usecases;

/**
 * A use case that answers on the caller's thread: a {@link UseCase2} whose callers run it with
 * {@link #executeSync}. Subclasses give the work as {@code execute}.
 */
public abstract class SyncUseCase<Type, Params> extends UseCase2<Type, Params> {

    /**
     * Runs the use case at once and returns its value, not wrapped in a Result.
     */
    public final Type executeSync(Params params) {
        return execute(params);
    }
}

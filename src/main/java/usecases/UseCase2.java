package usecases;

/**
 * Base class for use cases that synchronously produce a {@code Type} result from {@code Params}.
 */
public abstract class UseCase2<Type, Params> {
    /**
     * Runs on the caller's thread and returns the value directly, not wrapped in a Result.
     */
    public abstract Type execute(Params params);
}

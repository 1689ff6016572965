package usecases;

/**
 * Base class for use cases that synchronously produce a {@code Type} result from {@code Params}.
 */
public abstract class UseCase2<Type, Params> {
    /**
     * Runs on the caller's thread and returns the value directly, not wrapped in a Result.
     * The Java use cases override execute and the Kotlin ones run; each default calls the other,
     * so a subclass overrides exactly one of them.
     */
    public Type execute(Params params) {
        return run(params);
    }

    /**
     * The work under the name the Kotlin use cases and their callers use: {@link #execute}.
     */
    public Type run(Params params) {
        return execute(params);
    }

    /**
     * The work under the call form the Kotlin callers use ({@code useCase(params)}): {@link #execute}.
     */
    public Type invoke(Params params) {
        return execute(params);
    }
}

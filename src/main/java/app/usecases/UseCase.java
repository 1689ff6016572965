package app.usecases;

/**
 * {@link usecases.UseCase} under the package that the flat-rate deep links import it from; they
 * use only its empty parameter.
 */
public abstract class UseCase<Type, Params> extends usecases.UseCase<Type, Params> {

    public static class UseCaseEmpty extends usecases.UseCase.UseCaseEmpty {
    }
}

package usecases

/**
 * Holder of the empty result under the name some data sources import; [UseCaseEmpty] is a
 * [UseCase3.UseCaseEmpty].
 */
open class UseCaseResult {

    /** A use case's result that carries nothing. */
    class UseCaseEmpty : UseCase3.UseCaseEmpty()
}

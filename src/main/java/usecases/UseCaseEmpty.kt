package usecases

/**
 * The parameter of a use case that needs none, and the result of one that returns nothing.
 * The nested empties of the use case bases (UseCase.UseCaseEmpty, UseCase.Empty,
 * UseCaseWithUpdate.UseCaseEmpty) are this same thing.
 */
open class UseCaseEmpty {
    override fun equals(other: Any?): Boolean = other is UseCaseEmpty
    override fun hashCode(): Int = 0
    override fun toString(): String = "UseCaseEmpty"
}

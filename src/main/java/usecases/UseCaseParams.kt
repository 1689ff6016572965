package usecases

/**
 * Base of the parameters some use cases take. [Empty] is the parameter of a use case that needs
 * none; [UseCaseEmpty] is the empty value of the use-case bases under this name.
 */
open class UseCaseParams {

    /** No parameters: the empty value of [UseCase], which the flow use cases take. */
    class Empty : UseCase.UseCaseEmpty() {
        override fun equals(other: Any?): Boolean = other is Empty
        override fun hashCode(): Int = 0
        override fun toString(): String = "UseCaseParams.Empty"
    }

    /** The empty value of [UseCase] and [UseCase3], under the name some view models import. */
    class UseCaseEmpty : UseCase.UseCaseEmpty()
}

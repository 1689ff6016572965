package usecases

/**
 * Holds the empty success value under the name the change-PIN data source returns it by
 * (ChangePinDataSourceImpl): it is the use cases' UseCase3.UseCaseEmpty.
 */
object Pocket {
    class ClearVelroLiaRequest : UseCase3.UseCaseEmpty()
}

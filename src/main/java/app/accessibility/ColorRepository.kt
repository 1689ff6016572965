package app.accessibility

import app.banking.model.Result
import app.colordata.ColorDao
import usecases.UseCase3

/** Reads the high-contrast preference the user stored; a failed read is a Failure. */
class ColorRepository(
    private val dao: ColorDao
) : UseCase3<Boolean, UseCase3.UseCaseEmpty>() {

    override suspend fun run(params: UseCase3.UseCaseEmpty): Result<Boolean> =
        try {
            Result.Success(dao.isContrastEnabled())
        } catch (e: Exception) {
            Result.Failure()
        }
}

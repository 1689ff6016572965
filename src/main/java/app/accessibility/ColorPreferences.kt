package app.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager
import app.banking.model.Result
import usecases.UseCase3

/**
 * Whether a screen reader (TalkBack) is on: accessibility is enabled with touch exploration.
 * Without an AccessibilityManager it reports Failure.
 */
class ColorPreferences(
    private val context: Context
) : UseCase3<Boolean, UseCase3.UseCaseEmpty>() {

    override suspend fun run(params: UseCase3.UseCaseEmpty): Result<Boolean> {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            ?: return Result.Failure()
        return Result.Success(manager.isEnabled && manager.isTouchExplorationEnabled)
    }
}

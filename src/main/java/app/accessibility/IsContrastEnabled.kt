/*
 * Decides whether contrast mode applies: run succeeds with true when the ColorPreferences flag is
 * true, and otherwise asks hasContrast. hasContrast reads the system high-text-contrast setting
 * through reflection on AccessibilityManager and, when that is false, falls back to the stored
 * contrast preference from ColorRepository. A non-Success from either use case counts as false, so
 * run always returns Success.
 */
package app.accessibility

import usecases.UseCase3
import android.content.Context
import android.util.Log
import android.view.accessibility.AccessibilityManager
import app.banking.model.Result
import java.lang.reflect.Method

class IsContrastEnabled(
    private val getContrastPreference: ColorRepository,
    private val hasTalkback: ColorPreferences,
    private val ctx: Context
) : UseCase3<Boolean, UseCase3.UseCaseEmpty>() {

    override suspend fun run(params: UseCase3.UseCaseEmpty): Result<Boolean> {
        val hasTalkbackResult = hasTalkback.run(UseCase3.UseCaseEmpty())
        val hasVoiceOver = (hasTalkbackResult as? Result.Success<Boolean>)?.data ?: false
        return Result.Success(hasVoiceOver || hasContrast())
    }

    suspend fun hasContrast(): Boolean {
        val mAccessibilityManager = ctx
            .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Looked up by reflection, as the method may be missing from AccessibilityManager
        val accessibilityClass: Class<*> = mAccessibilityManager.javaClass
        var function: Method? = null
        try {
            function = accessibilityClass.getMethod("isHighTextContrastEnabled")
        } catch (e: Exception) {
            Log.w("FAIL", "isHighTextContrastEnabled not found in AccessibilityManager")
        }
        val invokeTextContrast: Any?
        try {
            // When the lookup above failed, function is null, so the !! throws here and the catch
            // below returns false.
            invokeTextContrast = function!!.invoke(mAccessibilityManager)
            if (invokeTextContrast is Boolean) {
                Log.d("result", "b =$invokeTextContrast")
            }
        } catch (e: Exception) {
            Log.d(
                "fail", "isHighTextContrastEnabled invoked with an exception"
                        + e.message
            )
            return false
        }
        return if (invokeTextContrast as Boolean) {
            true
        } else {
            // The system setting is off, so the app's own contrast preference decides; a
            // non-Success result gives false.
            val contrastValue = getContrastPreference.run(UseCase3.UseCaseEmpty())
            return (contrastValue as? Result.Success<Boolean>)?.data ?: false
        }
    }
}

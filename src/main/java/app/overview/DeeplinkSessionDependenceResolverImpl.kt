package app.overview

import android.content.Context
import app.banking.model.Result
import app.core.usecase.IsLoggedUseCase
import app.deeplink.ui.DeeplinkHandler
import app.deeplink.ui.DeeplinkScreen
import app.session.LoginNavigator
import app.session.usecase.IsSessionStartedUseCase
import kotlinx.coroutines.runBlocking
import usecases.UseCase3

/**
 * Deeplink Handler that is dependent on the Session status.
 */
class DeeplinkSessionDependenceResolverImpl(
  private val context: Context,
  private val isSessionStartedUC: IsSessionStartedUseCase,
  private val isLoggedUC: IsLoggedUseCase,
  private val navigationProvider: LoginNavigator,
) : DeeplinkHandler {

  /**
   * Evaluated on every read, so readiness follows the current session state rather than a cached
   * value.
   */
  override fun isReady(): Boolean = isSessionStartedUC(UseCase3.None())

  override fun getDeeplink(): DeeplinkScreen = DeeplinkScreen.SESSION

  /**
   * Checks, blocking the caller, whether the user is logged in and navigates away if not.
   */
  override fun reset() {
    // runBlocking keeps the call synchronous: the caller's thread waits until the login check
    // returns.
    runBlocking<Unit> {
      // Success carries whether the user is logged in, so it is negated; Redirect is always
      // treated as logged out.
      when (val result = isLoggedUC(UseCase3.None())) {
        is Result.Success -> handleIsLoggedResult(!result.data)
        is Result.Redirect -> handleIsLoggedResult(true)
      }
    }
  }

  private fun handleIsLoggedResult(isLoggedOut: Boolean) {
    if (isLoggedOut) {
      navigationProvider.close(context)
    }
  }
}

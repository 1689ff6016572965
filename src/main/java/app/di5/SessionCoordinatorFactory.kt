/*
 * Koin definition that builds the StartupViewModel from one caller-supplied definition parameter
 * plus fourteen scope lookups. The parameter fills the first constructor slot, and the rest are
 * resolved by class with no qualifier. Several looked-up types are ones other factories here
 * return: IsEnabledUseCase from RemoteSourceFactory, CheckFlagUseCase from
 * ConfigRepositoryFactory, VoidUseCase from AnalyticsProviderFactory and AdobeTracker from
 * AppConfigFactory.
 */
package app.di5

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.SetEnabledUseCase
import analytics.VoidUseCase
import app.session.AdobeTracker
import app.deeplink.ui.DeeplinkController
import app.errors.ErrorRetryPolicy
import app2app.ui.StartupViewModel
import challenge.ChallengeParticularUseCase
import kotlin.jvm.internal.Lambda
import app.usecase7.FirebaseDataUseCase
import beta.DeleteBetaOnStatusUseCase
import beta.FetchBetaStatusUseCase
import beta.GetBetaOnStatusUseCase
import org.koin.core.scope.Scope

object SessionCoordinatorFactory : Lambda<StartupViewModel>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, StartupViewModel> {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters): StartupViewModel {
        return StartupViewModel(
            params.component1(),
            scope.get(SetEnabledUseCase::class, null, null),
            scope.get(ErrorRetryPolicy::class, null, null),
            scope.get(IsEnabledUseCase::class, null, null),
            scope.get(CheckFlagUseCase::class, null, null),
            scope.get(VoidUseCase::class, null, null),
            scope.get(SendEventUseCase::class, null, null),
            scope.get(SendScreenUseCase::class, null, null),
            scope.get(GetBetaOnStatusUseCase::class, null, null),
            scope.get(FetchBetaStatusUseCase::class, null, null),
            scope.get(ChallengeParticularUseCase::class, null, null),
            scope.get(DeleteBetaOnStatusUseCase::class, null, null),
            scope.get(AdobeTracker::class, null, null),
            scope.get(DeeplinkController::class, null, null),
            scope.get(FirebaseDataUseCase::class, null, null),
        )
    }
}

package usecase

// BaseViewModel's session and analytics use cases under the names that some view models
// (NeedMoneyViewModel, UploadCameraViewModel) give them.

typealias IsLoggedUC = analytics.IsEnabledUseCase
typealias IsSessionExpiredUC = analytics.CheckFlagUseCase
typealias ClearCacheSessionUC = analytics.VoidUseCase
typealias RegisterActionEvent = analytics.SendEventUseCase
typealias RegisterScreenEvent = analytics.SendScreenUseCase

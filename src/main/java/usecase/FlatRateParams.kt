package usecase

/** The flat-rate use cases' parameters under the names their callers import them by. */
typealias SimulationParams = SimulationUseCase.SimulationParams
typealias SimulationStatusParams = SimulationStatusUseCase.SimulationStatusParams
typealias TokenParams = TokenUseCase.TokenParams
typealias TransactionParams = SubmitTransactionUseCase.TransactionParams

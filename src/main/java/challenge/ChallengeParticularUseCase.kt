package challenge

/** The particular customer's login challenge use case, under the name its callers use. */
typealias ChallengeParticularUseCase = DoChallengeParticularUC

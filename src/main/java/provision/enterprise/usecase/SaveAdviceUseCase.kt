package provision.enterprise.usecase

/**
 * Saves the advice (aviso) the provisioning check answers with: the use case SaveProvisionResultUC
 * takes as its saveAdviceUC, which writes the value it is given to the session store.
 */
typealias SaveAdviceUseCase = RemoveItemUseCase

package app.beta

import beta.BetaStatusMapperKt
import com.braroto.abancamovil.android_beta_manager.data.remote.model.BetaStatusDTO

/**
 * The customer's beta status from the bank's answer (BetaStatusMapperKt.transform, in its
 * compiled Java form): each flag is true only when it is "S".
 */
fun BetaStatusDTO.toBetaStatus(): BetaStatus = BetaStatusMapperKt.transform(this)

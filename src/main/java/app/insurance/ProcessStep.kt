package app.insurance

import app.insurance2.Benefit

/**
 * The texts of the first step of contracting an on/off insurance (ProcessRequest), as the bank
 * answers them in SegurosOnOffInicioContratacion: titles, image and video, more information, the
 * button, the preferred beneficiary's text and the benefits.
 */
class ProcessStep(
    val title: String?,
    val subtitle: String?,
    val titleImageUrl: String?,
    val imageUrl: String?,
    val videoUrl: String?,
    val embeddedVideo: String?,
    val videoSubtitle: String?,
    val moreInfoText: String?,
    val moreInfoUrl: String?,
    val buttonText: String?,
    val preferredBeneficiary: String?,
    val benefits: List<Benefit>?
)

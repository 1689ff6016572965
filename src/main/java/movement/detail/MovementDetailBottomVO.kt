package movement.detail

/**
 * With the defaults, payment management is hidden and the PDF buttons are shown.
 */
data class MovementDetailBottomVO(
    val paymentsManagementVisibility: Boolean = false,
    val pdfButtonsVisibility: Boolean = true
) {
    override fun toString(): String {
        return "MovementDetailBottomVO(paymentsManagementVisibility=$paymentsManagementVisibility, pdfButtonsVisibility=$pdfButtonsVisibility)"
    }
}

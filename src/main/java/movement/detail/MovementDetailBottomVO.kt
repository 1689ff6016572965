package movement.detail

/**
 * With the defaults, payment management is hidden and the PDF buttons are shown.
 */
data class MovementDetailBottomVO(
    val paymentsManagementVisibility: Boolean = false,
    val pdfButtonsVisibility: Boolean = true
) {
    /** The flags under the names the bottom view reads them by. */
    val paymentsManagementVisible: Boolean get() = paymentsManagementVisibility
    val pdfButtonsVisible: Boolean get() = pdfButtonsVisibility

    override fun toString(): String {
        return "MovementDetailBottomVO(paymentsManagementVisibility=$paymentsManagementVisibility, pdfButtonsVisibility=$pdfButtonsVisibility)"
    }
}

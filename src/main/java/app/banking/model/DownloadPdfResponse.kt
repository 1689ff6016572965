package app.banking.model

data class DownloadPdfResponse(val pdf: ByteArray?) {

    // Compares the PDF bytes by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DownloadPdfResponse
        // Two null arrays compare equal here.
        if (!pdf.contentEquals(other.pdf)) return false
        return true
    }

    /**
     * Matches equals: a null array hashes to 0.
     */
    override fun hashCode(): Int = pdf.contentHashCode()
}

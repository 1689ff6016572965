package app.colordata

/** Where the user's high-contrast choice (the accessibility screen's switch) is kept. */
interface ColorDao {
    fun isContrastEnabled(): Boolean
    fun setContrastEnabled(enabled: Boolean)
}

package app.auth2

/**
 * Builds the link the overview opens after an enterprise login: either the last-access note or
 * the access URL, never both. Whichever was set last wins; nothing set gives null.
 */
class AccessLinkBuilder {

    private var note: String? = null
    private var url: String? = null

    fun setNote(note: String): AccessLinkBuilder {
        this.note = note
        this.url = null
        return this
    }

    fun setUrl(url: String?): AccessLinkBuilder {
        this.url = url
        this.note = null
        return this
    }

    fun build(): String? = note ?: url
}

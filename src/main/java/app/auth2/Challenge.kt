/*
 * Holds a mutable, nullable url and status, both set at construction.
 */
package app.auth2

class Challenge(url: String? = null, status: String? = null) {
    var url: String?
    var status: String?

    init {
        this.url = url
        this.status = status
    }
}

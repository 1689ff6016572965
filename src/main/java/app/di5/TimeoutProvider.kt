package app.di5

class TimeoutProvider : (e10.a, b10.a) -> Long {

    /**
     * Both arguments are ignored, so the result is always 300_000L.
     */
    override fun invoke(receiver: e10.a, it: b10.a): Long = getSessionTimeout(receiver, it)

    fun getSessionTimeout(receiver: e10.a, it: b10.a): Long = 300_000L

    companion object {
        val instance: TimeoutProvider = TimeoutProvider()
    }
}

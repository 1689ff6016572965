package app.di5

class BaseUrlProvider : (e10.a, b10.a) -> String {

    /**
     * Always returns the same literal, and both arguments are ignored.
     */
    override fun invoke(receiver: e10.a, it: b10.a): String = "https://service.example"

    companion object {
        val instance: BaseUrlProvider = BaseUrlProvider()
    }
}

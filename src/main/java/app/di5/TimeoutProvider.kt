/*
 * Supplies a fixed Long of 300,000 to the graph; invoke delegates to getSessionTimeout, which
 * ignores both of its arguments.
 */
package app.di5

class TimeoutProvider : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> Long {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): Long = getSessionTimeout(receiver, it)

    fun getSessionTimeout(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): Long = 300_000L

    companion object {
        val instance: TimeoutProvider = TimeoutProvider()
    }
}

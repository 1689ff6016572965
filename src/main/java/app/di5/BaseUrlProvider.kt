/*
 * Supplies a fixed base URL string to the dependency graph, ignoring both the scope and the
 * parameters.
 */
package app.di5

class BaseUrlProvider : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> String {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): String = "https://service.example"

    companion object {
        val instance: BaseUrlProvider = BaseUrlProvider()
    }
}

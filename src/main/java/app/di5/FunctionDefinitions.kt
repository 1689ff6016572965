package app.di5

import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.module.Module

/*
 * The definition objects of this package (SessionCoordinatorFactory, ConfigRepositoryFactory, ...)
 * are plain (Scope, DefinitionParameters) -> T functions, while Koin's DSL takes its definitions as
 * Scope.(DefinitionParameters) -> T. These overloads let AppModule register them as they are: each
 * wraps the function object in a Koin definition that hands it the resolving scope and the
 * call-time parameters.
 */

inline fun <reified T> Module.single(
    qualifier: Qualifier? = null,
    createdAtStart: Boolean = false,
    override: Boolean = false,
    noinline definition: (Scope, DefinitionParameters) -> T
): BeanDefinition<T> = single<T>(qualifier, createdAtStart, override) { params -> definition(this, params) }

inline fun <reified T> Module.factory(
    qualifier: Qualifier? = null,
    override: Boolean = false,
    noinline definition: (Scope, DefinitionParameters) -> T
): BeanDefinition<T> = factory<T>(qualifier, override) { params -> definition(this, params) }

inline fun <reified T : ViewModel> Module.viewModel(
    qualifier: Qualifier? = null,
    override: Boolean = false,
    noinline definition: (Scope, DefinitionParameters) -> T
): BeanDefinition<T> = viewModel<T>(qualifier, override) { params -> definition(this, params) }

@file:JvmName("KoinNames")

package app.di.core

import android.content.Context
import org.koin.core.qualifier.StringQualifier
import org.koin.android.ext.koin.androidContext as koinAndroidContext
import org.koin.core.qualifier.named as koinNamed

/*
 * The Koin types and helpers under the names the definition files import. The definitions are
 * written as Scope.(ParametersHolder) -> T, which is Koin's Definition<T>: the scope a definition
 * resolves its dependencies in, and the parameters given to get()/inject().
 */

/** The Koin scope a definition runs in. */
typealias Scope = org.koin.core.scope.Scope

/** The parameters passed to a definition (parametersOf(...)). */
typealias ParametersHolder = org.koin.core.parameter.DefinitionParameters

/** The application Context that startKoin was given with androidContext(...). */
fun Scope.androidContext(): Context = koinAndroidContext()

/** A qualifier by name, to tell apart definitions of the same type. */
fun named(name: String): StringQualifier = koinNamed(name)

package app.di9

import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.KoinContextHandler

/**
 * The app's dependency container: Koin's own. DiContainer.java is a decompiled copy of
 * org.koin.core.Koin (its scope registry, logger, modules and root-scope lookups), which the
 * library already gives.
 */
typealias DiContainer = Koin

/**
 * A class that reaches the app's container from anywhere: Koin's KoinComponent under the name the
 * app uses (DiAware.java is its decompiled copy). Its container is the global one that the
 * application's startKoin set up.
 */
interface DiAware : KoinComponent {

    override fun getKoin(): DiContainer = KoinContextHandler.get()

    /** The default getKoin in the static form that Java implementations call. */
    object Defaults {
        @JvmStatic
        fun getKoin(aware: DiAware): DiContainer = KoinContextHandler.get()

        /** The same default under the second name some Java implementations use. */
        @JvmStatic
        fun getKoin2(aware: DiAware): DiContainer = getKoin(aware)
    }
}

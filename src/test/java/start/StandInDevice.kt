package start

import app.network.bridge.NetworkIntegrationHolder
import app.network.bridge.UrlManagerHolder
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import stubs.backend.BankServer

/** The device the screens' tests start on, set up before the application is created and put back after. */
object StandInDevice {
    private var handler: Thread.UncaughtExceptionHandler? = null

    /** The device key store, and the app pointed at a fresh stand-in bank, which it gives. */
    fun start(): BankServer {
        AndroidKeyStoreStandIn.install()
        handler = Thread.getDefaultUncaughtExceptionHandler()
        val server = BankServer.start(0)
        if (KoinContextHandler.getOrNull() != null) stopKoin()
        System.setProperty("bank.baseUrl", "http://127.0.0.1:${server.port()}")
        UrlManagerHolder.urlManager = null
        NetworkIntegrationHolder.integration = null
        return server
    }

    fun stop(server: BankServer) {
        stopKoin()
        server.stop()
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }
}

/*
 * Application entry point that starts Koin with the app's feature and repository modules, then
 * wires Koin-provided objects into static holders. After startKoin, it registers the injected
 * ActivityTracker as lifecycle callbacks and fills the URL manager, network integration and
 * provider holders. It then loads the injected KeyStore and finally posts the TasManager SDK
 * initialisation to the main looper. Order matters here: every by-inject field is resolved lazily
 * from Koin, so none of them may be touched before startKoin has run.
 */
package com.braroto.bancamovil.core.application

import analytics.ReadStringUseCase
import android.os.Handler
import androidx.multidex.MultiDexApplication
import app.network.bridge.NetworkIntegrationHolder
import app.network.bridge.UrlManagerHolder
import contractableproductsrepo.contractableProductsRepoModule
import customerpreferencesrepo.customerPreferencesRepoModule
import detail.detailModule
import functions.functionModule
import immediatetransferrepo.immediateTransferRepoModule
import config.provider.ProviderHolder as TIntegrationHolder
import insurance.insuranceModule
import investment.investmentModule
import io.cbsModule
import java.security.KeyStore
import loans.loansModule
import login.loginModule
import loginrepo.loginRepo
import market.marketModule
import mockrepo.mockRepoModule
import mydatarepo.myDataRepoModule
import negotiationrepo.negotiationRepoModule
import network.moduleNetwork
import order.orderModule
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import otp.otpModule
import pensions.pensModule
import placement.placementModule
import placementrepo.placementRepoModule
import productpreferencesrepo.productPreferencesRepoModule
import repository.repoModule
import repositoryimpl.repoImplModule
import request.requestModule
import revolut.revolutModule
import security.securityModule
import securityrepo.securityRepoModule
import send.sendModule
import sendin.sendInModule
import app.session.ActivityTracker
import signerrepo.signerRepoModule
import stockrepo.stockRepoModule
import tas.risk.TasManager
import tools.toolsRepo
import toolsrepo.toolsRepoModule
import analytics.tracking.AnalyticsDispatcher
import transfer.transferModule
import transferrepo.transferRepoModule
import app.talratia.NetworkIntegration
import app.talratia.TalratiaIntegrationImpl
import app.talratia.URLManagerImpl
import watch.watchModule

class Braroto : MultiDexApplication() {

    /**
     * Each inject() is a lazy delegate whose value is looked up in Koin on first access, and that
     * access only happens inside onCreate after startKoin.
     */
    private val keyStore: KeyStore by inject()
    private val globalService: NetworkIntegration by inject()
    private val cryptoEngine: ReadStringUseCase by inject()
    private val component: AnalyticsDispatcher by inject()
    private val lifecycleCallbacks: ActivityTracker by inject()

    /**
     * A holder is filled only while it is still null, so a value already present is kept rather
     * than replaced.
     */
    private fun initPrimaryStore() {
        if (NetworkIntegrationHolder.integration == null) {
            NetworkIntegrationHolder.integration = globalService
        }
    }

    private fun initFsStore() {
        if (TIntegrationHolder.provider == null) {
            // The same injected ReadStringUseCase backs both this provider and the URL manager.
            TIntegrationHolder.provider = TalratiaIntegrationImpl(cryptoEngine)
        }
    }

    private fun initSecondaryStore() {
        if (UrlManagerHolder.urlManager == null) {
            UrlManagerHolder.urlManager = URLManagerImpl(cryptoEngine)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // This list must contain every module that defines what the injected fields and the app's
        // screens need, or resolution fails at first access.
        startKoin {
            modules(listOf(
                moduleNetwork,
                coreModule(),
                orderModule,
                placementModule,
                securityModule,
                watchModule,
                marketModule,
                transferModule,
                loginModule(),
                repoModule,
                otpModule(),
                functionModule,
                investmentModule,
                cbsModule,
                sendModule,
                pensModule,
                watchModule,
                sendInModule,
                loansModule,
                insuranceModule,
                detailModule,
                revolutModule,
                repoImplModule,
                requestModule,
                placementRepoModule,
                stockRepoModule,
                signerRepoModule,
                stockRepoModule,
                signerRepoModule,
                negotiationRepoModule,
                securityRepoModule,
                immediateTransferRepoModule,
                transferRepoModule,
                mockRepoModule,
                myDataRepoModule,
                toolsRepoModule,
                productPreferencesRepoModule,
                contractableProductsRepoModule,
                customerPreferencesRepoModule,
                loginRepo,
                toolsRepo,
            ))
            // Makes the Application available to module definitions through androidContext().
            androidContext(this@Braroto)
        }.also {
            // Runs after the Koin block so that resolving lifecycleCallbacks can find its
            // definition. Registering inside Application.onCreate puts the tracker in place before
            // any activity is created.
            registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
        // These calls are where globalService and cryptoEngine are first resolved from Koin.
        initSecondaryStore()
        initPrimaryStore()
        initFsStore()
        // Loading with a null LoadStoreParameter initialises the KeyStore. Without load,
        // KeyStore's entry methods throw KeyStoreException.
        keyStore.load(null)
        // A Handler built with no arguments binds to the current thread's looper, here the main
        // thread. initSdk therefore runs as a later message, after onCreate has returned.
        Handler().post {
            TasManager.getInstance().initSdk(this@Braroto)
        }
    }
}

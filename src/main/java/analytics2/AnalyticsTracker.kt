/*
 * Forwards analytics metrics to Firebase Analytics under the technical environment. Construction
 * initializes the Firebase app, then fetches the FirebaseAnalytics instance and runs the versioned
 * use case with the context and app version. track turns each metric into an event name and, when
 * it has parameters, a Bundle, and hands both to logEvent. The analytics instance is kept
 * nullable, and the log helpers do nothing while it is null.
 */
package analytics2

import analytics.VersionedUseCase
import analytics.tracking.AnalyticsManager
import analytics.tracking.AnalyticsMetric
import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker(context: Context,
                       private val configUC: VersionedUseCase,
                       private val appVersion: String) : AnalyticsManager {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun getEnvironment(): AnalyticsMetric.Environment = AnalyticsMetric.Environment.TECHNICAL


    /**
     * Firebase app initialization runs before the analytics instance is fetched.
     */
    init {
        initFirebase(context)
        initAnalytics(context)
    }

    override fun track(analyticsMetric: AnalyticsMetric) {

        // Calcula y Obtiene el nombre del evento con el tipo de evento
        val eventName = analyticsMetric.type.toString() + analyticsMetric.name


        // Obtiene los parametros
        val params = analyticsMetric.params
        // En caso de que existan parametros los procesa de otra forma
        if (params.isNullOrEmpty()) {
            logEvent(eventName)
        } else {
            val parameters:Map<String, Any>? = analyticsMetric.params
            val bundle = if (parameters != null) buildBundle(parameters) else null
            logEventWithParams(eventName, bundle)
        }
    }

    fun initAnalytics(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        configUC(VersionedUseCase.VersionParams(context, appVersion))
    }


    /**
     * Only String and Int values are copied; entries of other types, such as Long or Boolean, are
     * left out of the Bundle.
     */
    private fun buildBundle(parameters: Map<String, Any>): Bundle {
        val bundle = Bundle()
        for (key in parameters.keys) {
            if (parameters[key] is String) {
                bundle.putString(key, parameters[key].toString())
            } else if (parameters[key] is Int) {
                bundle.putInt(key, parameters[key] as Int)
            }
        }
        return bundle
    }

    private fun initFirebase(context: Context) {
        FirebaseApp.initializeApp(context)
    }


    /**
     * Logs an app event.
     */
    private fun logEvent(name: String) {
        firebaseAnalytics?.logEvent(name, null)
    }

    /**
     * Logs an app event.
     *
     * @param parameters Bundle parameters
     */
    private fun logEventWithParams(name: String, parameters: Bundle?) {
        firebaseAnalytics?.logEvent(name, parameters)
    }


}

package app.di5

import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsFactory : (e10.a, b10.a) -> FirebaseAnalytics {

    override fun invoke(receiver: e10.a, it: b10.a): FirebaseAnalytics {
        // getInstance returns one shared FirebaseAnalytics, so repeated calls give the same
        // object.
        return FirebaseAnalytics.getInstance(p00.b.a(receiver))
    }

    companion object {
        val instance: AnalyticsFactory = AnalyticsFactory()
    }
}

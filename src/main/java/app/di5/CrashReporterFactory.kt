package app.di5

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReporterFactory : (e10.a, b10.a) -> FirebaseCrashlytics {

    override fun invoke(receiver: e10.a, it: b10.a): FirebaseCrashlytics {
        // Takes no context. getInstance uses the default Firebase app, which must already be
        // initialized.
        return FirebaseCrashlytics.getInstance()
    }

    companion object {
        val instance: CrashReporterFactory = CrashReporterFactory()
    }
}

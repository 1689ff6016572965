package locale

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ForwardingAppCompatDelegate
import java.util.Locale

/**
 * Wraps an activity's [AppCompatDelegate] so the activity's base context uses [locale] instead of
 * the system one. Everything else is left to the wrapped delegate. The locale is fixed when the
 * delegate is built: a change needs a new or recreated activity.
 */
class LocalizedAppCompatDelegate(
    delegate: AppCompatDelegate,
    private val locale: Locale
) : ForwardingAppCompatDelegate(delegate) {

    override fun attachBaseContext2(context: Context): Context =
        super.attachBaseContext2(wrap(context))

    /**
     * A configuration context over [context] whose configuration carries [locale], also set as the
     * process default so formatters created without a locale agree with the screen's texts.
     */
    private fun wrap(context: Context): Context {
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(LocaleList(locale))
        } else {
            configuration.setLocale(locale)
        }
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}

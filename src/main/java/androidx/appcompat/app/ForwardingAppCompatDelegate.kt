/*
 * Passes each AppCompatDelegate call on to superDelegate and returns its result unchanged, so a
 * subclass overrides just the call it alters and inherits the rest. No state is kept here: the
 * action bar, content views, night mode and window features all live in superDelegate, and calls
 * reach it in the order the host activity makes them.
 */
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar

/**
 * An [AppCompatDelegate] that hands every call to [superDelegate]. AppCompatDelegate can only be
 * subclassed from this package (its constructor is package-private), so delegates that change one
 * step, such as [locale.LocalizedAppCompatDelegate], extend this class instead.
 */
open class ForwardingAppCompatDelegate(protected val superDelegate: AppCompatDelegate) : AppCompatDelegate() {

    /**
     * Kotlin's property syntax here calls superDelegate.getSupportActionBar; the other getters
     * below that read properties work the same way.
     */
    override fun getSupportActionBar(): ActionBar? = superDelegate.supportActionBar

    override fun setSupportActionBar(toolbar: Toolbar?) = superDelegate.setSupportActionBar(toolbar)

    override fun getMenuInflater(): MenuInflater = superDelegate.menuInflater

    override fun onCreate(savedInstanceState: Bundle?) = superDelegate.onCreate(savedInstanceState)

    override fun onPostCreate(savedInstanceState: Bundle?) = superDelegate.onPostCreate(savedInstanceState)

    override fun onConfigurationChanged(newConfig: Configuration?) = superDelegate.onConfigurationChanged(newConfig)

    override fun onStart() = superDelegate.onStart()

    override fun onStop() = superDelegate.onStop()

    override fun onPostResume() = superDelegate.onPostResume()

    override fun setTheme(themeResId: Int) = superDelegate.setTheme(themeResId)

    /**
     * The type argument is passed on explicitly so superDelegate casts the found view to the
     * caller's T; the result is null when no view has the id.
     */
    override fun <T : View?> findViewById(id: Int): T? = superDelegate.findViewById<T>(id)

    override fun setContentView(v: View?) = superDelegate.setContentView(v)

    override fun setContentView(resId: Int) = superDelegate.setContentView(resId)

    override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) = superDelegate.setContentView(v, lp)

    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) = superDelegate.addContentView(v, lp)

    /**
     * attachBaseContext returns nothing, while attachBaseContext2 below returns the context
     * superDelegate derives from context, which a subclass that must alter the context can wrap.
     */
    override fun attachBaseContext(context: Context) = superDelegate.attachBaseContext(context)

    override fun attachBaseContext2(context: Context): Context = superDelegate.attachBaseContext2(context)

    override fun setTitle(title: CharSequence?) = superDelegate.setTitle(title)

    override fun invalidateOptionsMenu() = superDelegate.invalidateOptionsMenu()

    override fun onDestroy() = superDelegate.onDestroy()

    override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? = superDelegate.drawerToggleDelegate

    override fun requestWindowFeature(featureId: Int): Boolean = superDelegate.requestWindowFeature(featureId)

    override fun hasWindowFeature(featureId: Int): Boolean = superDelegate.hasWindowFeature(featureId)

    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? =
        superDelegate.startSupportActionMode(callback)

    override fun installViewFactory() = superDelegate.installViewFactory()

    /**
     * Returns null when superDelegate creates no view for name.
     */
    override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? =
        superDelegate.createView(parent, name, context, attrs)

    override fun setHandleNativeActionModesEnabled(enabled: Boolean) =
        superDelegate.setHandleNativeActionModesEnabled(enabled)

    override fun isHandleNativeActionModesEnabled(): Boolean = superDelegate.isHandleNativeActionModesEnabled

    override fun onSaveInstanceState(outState: Bundle) = superDelegate.onSaveInstanceState(outState)

    /**
     * The Boolean is superDelegate's own report of whether it applied a day-night change.
     */
    override fun applyDayNight(): Boolean = superDelegate.applyDayNight()

    override fun setLocalNightMode(mode: Int) = superDelegate.setLocalNightMode(mode)

    override fun getLocalNightMode(): Int = superDelegate.localNightMode

    override fun getContextForDelegate(): Context? = superDelegate.contextForDelegate

    /**
     * The dispatcher may be null and is passed on as given.
     */
    override fun setOnBackInvokedDispatcher(dispatcher: OnBackInvokedDispatcher?) =
        superDelegate.setOnBackInvokedDispatcher(dispatcher)
}

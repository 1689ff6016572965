/*
 * Singleton Boolean callback whose invoke forwards to accept, which does nothing.
 */
package app.ui.callbacks

object BooleanCallback : Function1<Boolean, Unit> {
    fun accept(bool:Boolean) {}
    override fun invoke(p1: Boolean) {
        accept(p1)
    }
}

package ui.errordialog

/**
 * A value handed once from a view model to the screen through LiveData. Observers that run again
 * (a new view, a configuration change) see the same Event, but only the first read through
 * [getContentIfNotHandled] gets the content; [peekContent] reads it without using it up.
 *
 * Builds on [app.date.Event], so an Event can go wherever that one is expected.
 */
open class Event<out T>(content: T) : app.date.Event<@UnsafeVariance T>(content) {

    /** True once the content was taken. */
    val hasBeenHandled: Boolean
        get() = handled

    /** The content, whether it was taken or not. */
    fun peekContent(): T = content

    /** The content, whether it was taken or not, under the name the list screens read it by. */
    val rawContent: T
        get() = content

    /** Same as [getContentIfNotHandled]: the content the first time, null afterwards. */
    fun getContent(): T? = getContentIfNotHandled()

    /** Same as [getContentIfNotHandled]: the content the first time, null afterwards. */
    fun consume(): T? = getContentIfNotHandled()

    /** [getContentIfNotHandled] under the names the payment dialogs call it by. */
    fun getIfNotHandled(): T? = getContentIfNotHandled()

    fun getNonConsumedContent(): T? = getContentIfNotHandled()

    /** [getContentIfNotHandled] under the name the account detail calls it by. */
    fun getEventIfNotHandled(): T? = getContentIfNotHandled()

    /** [getContentIfNotHandled] in the function form the lock screen calls. */
    fun contentIfNotHandled(): T? = getContentIfNotHandled()

    override fun toString(): String = "Event(content=$content, handled=$handled)"
}

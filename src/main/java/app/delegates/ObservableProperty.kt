package app.delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Implements the core logic of an observable property delegate.
 *
 * @param initialValue the initial value of the property.
 */
abstract class ObservableProperty<V>(initialValue: V) :
    ReadWriteProperty<Any?, V> {

    /**
     * Holds the current value. getValue returns it, and only setValue changes it.
     */
    private var value = initialValue

    /**
     * The callback which is called before a change to the property value is attempted.
     * The value of the property hasn't been changed yet, when this callback is called.
     * If the callback returns true the value of the property is being set to the new value,
     * and if the callback returns false the new value is discarded and the property remains unchanged.
     *
     * @param property the property which is about to be changed
     *
     * @param oldValue the property value before the change
     *
     * @param newValue the new value of the property to be set
     */
    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * The callback which is called after the change of the property is made. The value of the
     * property has already been changed when this callback is invoked.
     *
     * @param property the property which is about to be changed
     *
     * @param oldValue the property value before the change
     *
     * @param newValue the new value of the property to be set
     */
    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V): Unit {}

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        // The old value is captured before assignment so both callbacks receive the same pair.
        val oldValue = this.value
        // A false result leaves the stored value as it was and skips afterChange. Equal values are
        // not filtered out, so both callbacks still run.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        // Assigned before afterChange, so a read from inside that callback already returns the new
        // value.
        this.value = value
        afterChange(property, oldValue, value)
    }

}

/*
 * Holds one shared, mutable Enableable reference, null until something assigns it.
 */
package app.movement.navigation

class InstanceHolder {
    companion object {
        var instance: Enableable? = null
    }
}

package app.ui.util

import androidx.lifecycle.MutableLiveData

/**
 * Sets the value (main thread only) and returns the same LiveData for chaining.
 */
fun <T> MutableLiveData<T>.setValueAndReturn(value: T): MutableLiveData<T> {
    this.value = value
    return this
}

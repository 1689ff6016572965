// Stand-in for the Adobe Experience Platform Mobile SDK's AdobeCallback, which no registry serves.
package com.adobe.marketing.mobile;

/**
 * Answer to an asynchronous SDK call. The app's callbacks override either call(T) or a(T), so
 * both are defaults: the SDK delivers through call(), which hands the value on to a().
 */
public interface AdobeCallback<T> {
    default void call(T value) {
        a(value);
    }

    default void a(T value) {
    }
}

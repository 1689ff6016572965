/*
 * Serializes each SimplePool release and acquire on its own lock, so concurrent calls cannot
 * interleave their updates to size and the slots.
 */
package app.util;

public class SynchronizedPool<T> extends SimplePool<T> {

    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public boolean release(T instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}

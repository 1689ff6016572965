/*
 * Fixed-capacity, unsynchronized object pool: release pushes onto an array stack, and acquire pops
 * the most recently released instance.
 */
package app.util;

import androidx.core.util.Pools;

public class SimplePool<T> implements Pools.Pool<T> {

    /**
     * Slots 0 to size-1 hold pooled instances, and slots from size upward are null.
     */
    public final Object[] pool;
    public int size;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        } else {
            this.pool = new Object[maxPoolSize];
        }
    }

    @Override
    public boolean release(T instance) {
        // Identity scan over the pooled slots, costing O(size). Releasing the same instance twice
        // throws, while releasing into a full pool returns false and drops the instance.
        if (this.isInPool(instance)) {
            throw new IllegalStateException("Already in the pool!");
        } else if (this.size < this.pool.length) {
            this.pool[this.size] = instance;
            ++this.size;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public T acquire() {
        if (this.size > 0) {
            int lastPooledIndex = this.size - 1;
            Object instance = this.pool[lastPooledIndex];
            // Clearing the slot stops the pool from keeping a reference to the handed-out object.
            this.pool[lastPooledIndex] = null;
            --this.size;
            return (T) instance;
        } else {
            return null;
        }
    }

    public final boolean isInPool(T instance) {
        for (int i = 0; i < this.size; ++i) {
            if (this.pool[i] == instance) {
                return true;
            }
        }
        return false;
    }
}

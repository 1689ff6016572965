/*
 * Wraps one k_2 reference. toString prints it inside Removed[ and ], for example Removed[null].
 */
package dispatch;

import xz.k_2;

public final class RemovedNode {
    public final k_2 ref;

    @Override
    public String toString() {
        return "Removed[" + this.ref + ']';
    }

    public RemovedNode(k_2 ref) {
        super();
        this.ref = ref;
    }
}

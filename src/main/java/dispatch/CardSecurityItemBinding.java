/*
 * Abstract binding that exposes a c node and a resume hook. It orders bindings by their nodes' f
 * values.
 */
package dispatch;

import sz.k0_2;

import xz.c;

public abstract class CardSecurityItemBinding {

    public abstract c<?> getNode();

    public abstract Object resume(Object value);

    /**
     * Returns false when either node is null or the two values are equal. For example, f values 3
     * and 5 give true one way and false the other way.
     */
    public final boolean isBefore(CardSecurityItemBinding other) {
        c<?> node = this.getNode();
        boolean before = false;
        if (node != null) {
            c otherNode = other.getNode();
            if (otherNode != null && node.f() < otherNode.f()) {
                before = true;
            }
        }
        return before;
    }

    @Override
    public String toString() {
        return k0_2.a(this) + '@' + k0_2.b(this);
    }
}

/*
 * Models a consent answer with two subclasses: Accept carries a non-null location and address and
 * compares by value, while Reject is a single shared instance that keeps Object's identity
 * equality.
 */
package app.transfer2;

import kotlin.jvm.internal.Intrinsics;

public class ConsentDecision {

    public static final class Accept extends ConsentDecision {

        public final String location;
        public final String address;

        public Accept(final String location, final String address) {
            Intrinsics.checkNotNullParameter(location, "location");
            Intrinsics.checkNotNullParameter(address, "address");
            this.location = location;
            this.address = address;
        }

        public final String getAddress() {
            return address;
        }

        public final String getLocation() {
            return location;
        }

        /**
         * True for the same object or another Accept whose location and address both match;
         * Intrinsics.areEqual also treats two nulls as equal.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Accept) {
                    final Accept accept = (Accept) o;
                    if (Intrinsics.areEqual(location, accept.location) && Intrinsics.areEqual(address, accept.address)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the field hashes as 31 * hash(location) + hash(address), with 0 for a null
         * field, consistent with equals; for example hashes 2 and 3 give 65.
         */
        public int hashCode() {
            final String location = this.location;
            int n = 0;
            int hashCode;
            if (location != null) {
                hashCode = location.hashCode();
            }
            else {
                hashCode = 0;
            }
            final int n2 = hashCode * 31;
            final String address = this.address;
            if (address != null) {
                n = address.hashCode();
            }
            return n2 + n;
        }

        public String toString() {
            return "Accept(location=" + location + ", address=" + address + ")";
        }
    }

    public static final class Reject extends ConsentDecision {

        /**
         * Shared Reject created when the class is initialised; with no equals override, references
         * to it compare by identity.
         */
        public static final Reject INSTANCE;

        static {
            INSTANCE = new Reject();
        }
    }
}

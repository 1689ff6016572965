/*
 * Defines the compile-time constant LIMIT, which javac inlines wherever it is read.
 */
package permission;

public class LimitConstants {

    public static final int LIMIT = 14;

}

/*
 * Writes null for null, or else the short class name, an opening brace and the identity hash in
 * hex, for example Foo{1b6d3586.
 */
package app.util;

public class ObjectDescriber {

    public static void appendIdentity(Object obj, StringBuilder builder) {
        if (obj == null) {
            builder.append("null");
        } else {
            String name = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the text after the last dot of the
            // full name is used instead, for example Outer$1.
            if (name == null || name.length() <= 0) {
                name = obj.getClass().getName();
                int end = name.lastIndexOf('.');
                if (end > 0) {
                    name = name.substring(end + 1);
                }
            }
            builder.append(name);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(obj)));
        }
    }
}

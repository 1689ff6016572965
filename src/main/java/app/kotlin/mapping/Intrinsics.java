package app.kotlin.mapping;

/**
 * Null and equality checks that compiled Kotlin code places at the start of public methods and
 * around platform calls. The project reaches them under several names (Checks, NullChecks,
 * ParamChecks, RuntimeChecks, ParameterChecks, j_2, ...): those classes extend this one, so every
 * name shares the same members and the same behaviour.
 */
public class Intrinsics {

    protected Intrinsics() {
    }

    // ---- parameters -------------------------------------------------------------------------

    /** A non-null parameter received null: NullPointerException naming the parameter and method. */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void checkParameter(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void checkValueNotNull(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void checkArgNotNull(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void checkNotNullArgument(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void checkNotNull(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    // ---- expression values ------------------------------------------------------------------

    /** A platform expression that is declared non-null returned null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw sanitize(new NullPointerException(expression + " must not be null"));
        }
    }

    public static void checkValue(Object value, String expression) {
        if (value == null) {
            throw sanitize(new NullPointerException(expression + " must not be null"));
        }
    }

    /** The '!!' operator: null is a NullPointerException without a message. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw sanitize(new NullPointerException());
        }
    }

    // ---- lateinit ---------------------------------------------------------------------------

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw sanitize(new kotlin.UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized"));
    }

    // ---- equality ---------------------------------------------------------------------------

    /** Kotlin '==': null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    // ---- helpers ----------------------------------------------------------------------------

    private static NullPointerException parameterIsNull(String paramName) {
        // The first frame outside Thread and these check classes is the method whose parameter is null.
        String where = "";
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            String className = frame.getClassName();
            if (!className.equals(Thread.class.getName()) && !isCheckClass(className)) {
                where = "method " + className + "." + frame.getMethodName() + ", ";
                break;
            }
        }
        return sanitize(new NullPointerException(
                "Parameter specified as non-null is null: " + where + "parameter " + paramName));
    }

    /** Drops the frames of these check classes, so the trace starts at the failing caller. */
    private static <T extends Throwable> T sanitize(T throwable) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int first = 0;
        while (first < stack.length && isCheckClass(stack[first].getClassName())) {
            first++;
        }
        if (first > 0 && first < stack.length) {
            StackTraceElement[] trimmed = new StackTraceElement[stack.length - first];
            System.arraycopy(stack, first, trimmed, 0, trimmed.length);
            throwable.setStackTrace(trimmed);
        }
        return throwable;
    }

    private static boolean isCheckClass(String className) {
        return className.startsWith("app.kotlin.mapping.")
                || className.equals("checks.NullChecks")
                || className.equals("util.Checks");
    }
}

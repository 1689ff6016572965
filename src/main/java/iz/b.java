package iz;

/**
 * Obfuscated alias of kotlin.math's roundToInt, under the name the decompiled mappers call
 * (app.mapping5.ResponseMapper.toRoundedAmount).
 */
public final class b {
    private b() {
    }

    public static int a(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}

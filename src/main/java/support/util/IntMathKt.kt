package support.util

// (a - b) mod modulus, always non-negative.
public fun differenceModulo(a: Int, b: Int, modulus: Int): Int {
    // Example: a=1, b=3, modulus=4 gives mod(1 - 3, 4) = 2.
    return mod(mod(a, modulus) - mod(b, modulus), modulus)
}

// Last value actually reached when stepping from start towards end by step.
public fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    when {
        step > 0 -> {
            // Example: start=1, end=9, step=3 gives 9 - 2 = 7, since the steps reach 1, 4, 7.
            return if (start >= end) end else end - differenceModulo(end, start, step)
        }
        step < 0 -> {
            return if (start <= end) end else end + differenceModulo(start, end, -step)
        }
        else -> throw IllegalArgumentException("Step is zero.")
    }
}

// Remainder of x / y, shifted into the non-negative range.
public fun mod(x: Int, y: Int): Int {
    val r = x % y
    // x % y keeps the sign of x, so -7 % 3 is -1, which becomes 2.
    return if (r >= 0) r else r + y
}

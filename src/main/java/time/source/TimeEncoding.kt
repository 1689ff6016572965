package time.source

fun encodeMark(longMillis: Long): Long = encodeLong(longMillis)

// Shifts the value left by one bit and sets the low bit as a tag.
fun encodeLong(value: Long): Long {
    // Example: 5 becomes 11, binary 1011; the top bit of value is dropped.
    val shifted = (value shl 1) + 1L
    Duration(shifted)
    return shifted
}

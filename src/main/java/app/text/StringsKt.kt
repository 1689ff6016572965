package app.text


/**
 * Returns a string with the first [n] characters removed.
 *
 * @throws IllegalArgumentException if [n] is negative.
 */
public fun String.dropChars(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    return substring(n.coerceAtMost(length))
}

/**
 * Returns a string with the last [n] characters removed.
 *
 * @throws IllegalArgumentException if [n] is negative.
 */
public fun String.dropLastChars(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    return takeChars((length - n).coerceAtLeast(0))
}

/**
 * Returns the first character in this char sequence.
 *
 * @throws NoSuchElementException if this char sequence is empty.
 */
public fun CharSequence.firstChar(): Char {
    if (isEmpty()) throw NoSuchElementException("Char sequence is empty.")
    return this[0]
}

/**
 * Returns the first character in this char sequence,
 * or `null` if the char sequence is empty.
 */
public fun CharSequence.firstCharOrNull(): Char? {
    return if (isEmpty()) null else this[0]
}

/**
 * Returns the last character in this char sequence.
 *
 * @throws NoSuchElementException if this char sequence is empty.
 */
public fun CharSequence.lastChar(): Char {
    if (isEmpty()) throw NoSuchElementException("Char sequence is empty.")
    return this[lastIndex]
}

/**
 * Returns the single character from this char sequence,
 * or `null` if the char sequence is empty or has more than one character.
 */
public fun CharSequence.singleCharOrNull(): Char? {
    return if (length == 1) this[0] else null
}

/**
 * Returns a string containing the first [n] characters from this string.
 *
 * @throws IllegalArgumentException if [n] is negative.
 */
public fun String.takeChars(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    return substring(0, n.coerceAtMost(length))
}

/**
 * Returns a string containing the last [n] characters from this string.
 *
 * @throws IllegalArgumentException if [n] is negative.
 */
public fun String.takeLastChars(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    val length = length
    return substring(length - n.coerceAtMost(length))
}

/**
 * Copies all characters from this char sequence to the given [destination] collection.
 */
public fun <C : kotlin.collections.MutableCollection<in Char>> CharSequence.toCharCollection(destination: C): C {
    for (index in 0 until length) {
        destination.add(this[index])
    }
    return destination
}

/**
 * Returns a [List] containing all characters from this char sequence.
 */
public fun CharSequence.toCharList(): kotlin.collections.List<Char> {
    return when (length) {
        0 -> emptyList()
        1 -> listOf(this[0])
        else -> toMutableCharList()
    }
}

/**
 * Returns an [ArrayList] containing all characters from this char sequence.
 */
public fun CharSequence.toMutableCharList(): kotlin.collections.MutableList<Char> {
    return toCharCollection(ArrayList(length))
}

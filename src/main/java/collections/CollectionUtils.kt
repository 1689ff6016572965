package collections

/** List helpers of the PIN views. */
object CollectionUtils {
    /** The index of the list's last element (-1 for an empty list). */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    /** The empty list, for the Java callers (SytezaContactStore) that read it here. */
    @JvmStatic
    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()
}

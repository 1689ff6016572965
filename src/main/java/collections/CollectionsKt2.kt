package collections

/** The collection helpers that the Java code (SytezaContactStore) calls under this name. */
object CollectionsKt2 {
    @JvmStatic
    fun <T> toMutableList(collection: Collection<T>): MutableList<T> = collection.toMutableList()

    /** The list's first element (the document mapper reads a document's first item). */
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()

    /** The list without its nulls (the success detail mapper drops the rows it has no value for). */
    @JvmStatic
    fun <T : Any> filterNotNull(list: List<T?>): List<T> = list.filterNotNull()

    @JvmStatic
    fun <T> toList(list: Iterable<T>): List<T> = list.toList()
}

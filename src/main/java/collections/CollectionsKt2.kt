package collections

/** The collection helpers that the Java code (SytezaContactStore) calls under this name. */
object CollectionsKt2 {
    @JvmStatic
    fun <T> toMutableList(collection: Collection<T>): MutableList<T> = collection.toMutableList()

    /** The list's first element (the document mapper reads a document's first item). */
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()
}

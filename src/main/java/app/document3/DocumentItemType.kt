/*
 * Maps item-type codes to enum constants and back, falling back to UNKNOWN for any code it does
 * not recognise.
 */
package app.document3

enum class DocumentItemType(val param: String) {
    OBVERSE("ANVERSO"),
    REVERSE("REVERSO"),
    ITEM1("ITEM1"),
    ITEM2("ITEM2"),
    ITEM3("ITEM3"),
    ITEM4("ITEM4"),
    ITEM5("ITEM5"),
    ITEM6("ITEM6"),
    ITEM("ITEM"),
    UNIQUE("UNICO"),
    UNKNOWN("UNKNOWN"),
    ;
    companion object {
        /**
         * Compares the exact, case-sensitive code with each constant's param, so a lowercase code
         * returns UNKNOWN rather than throwing.
         */
        fun fromParam(value: String): DocumentItemType = when(value) {
            OBVERSE.param -> OBVERSE
            REVERSE.param -> REVERSE
            ITEM1.param -> ITEM1
            ITEM2.param -> ITEM2
            ITEM3.param -> ITEM3
            ITEM4.param -> ITEM4
            ITEM5.param -> ITEM5
            ITEM6.param -> ITEM6
            ITEM.param -> ITEM
            UNIQUE.param -> UNIQUE
            else -> UNKNOWN
        }
    }
}

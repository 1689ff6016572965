/*
 * Maps a text key to one of four singleton office kinds. fromKey compares its argument with each
 * kind's key in turn and returns null for null or unmatched text; for example "cajero" gives
 * AtmKind, while "Cajero" gives null because the match is case-sensitive.
 */
package office2

/**
 * key is only a constructor parameter, not a property, so a kind cannot be turned back into its
 * text.
 */
sealed class OfficeType(key: String) {
    object OfficeKind : OfficeType(officeValue())
    object MixedKind : OfficeType(mixedValue())
    object AtmKind : OfficeType(atmValue())
    object UnknownKind : OfficeType(unknownValue())

    companion object {
        private var officeKey = "oficina"
        private var mixedKey = "mixta"
        private var atmKey = "cajero"
        private var unknownKey = "desconocido"

        private fun atmValue(): String = atmKey
        private fun unknownValue(): String = unknownKey
        private fun mixedValue(): String = mixedKey
        private fun officeValue(): String = officeKey

        fun fromKey(key: String?): OfficeType? {
            return when (key) {
                officeValue() -> OfficeKind
                mixedValue() -> MixedKind
                atmValue() -> AtmKind
                unknownValue() -> UnknownKind
                else -> null
            }
        }
    }
}

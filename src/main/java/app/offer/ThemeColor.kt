/*
 * Maps serialized color strings to enum constants through each constant's value.
 */
package app.offer

import java.io.Serializable

enum class ThemeColor(val value: String) : Serializable {
    COLOR_1("color1"),
    COLOR_2("color2"),
    COLOR_3("color3"),
    COLOR_4("color4"),
    COLOR_5("color5"),
    COLOR_6("color6"),
    COLOR_7("color7"),
    COLOR_8("color8"),
    COLOR_9("color9");

    companion object {
        /**
         * Searches the constants in order for an exact value match; an unknown or null input
         * returns null.
         */
        fun fromValue(value: String?): ThemeColor? = ThemeColor.values().find { it.value == value }
    }
}

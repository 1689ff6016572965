/*
 * Defines a closed set of detail labels, each fixing its code, icon, color and title from resource
 * values while the caller supplies only the text. Labels fall into two sealed families, standard
 * and numeric, so a when expression over either family can be exhaustive. Numeric labels need a
 * non-null title in their base constructor, whereas standard labels let color, title and text
 * default to null.
 */
package app.payment.model

/**
 * All properties are read-only and set once at construction; text is the only free-form string,
 * the rest are Int values chosen by each subclass.
 */
sealed class DetailLabel(
        val code: Int,
        val icon: Int?,
        val color: Int?,
        val title: Int?,
        val text: String?){

        /**
         * Defaults let a subclass omit color, title and text, yet every concrete subclass here
         * still passes all five explicitly.
         */
        sealed class StandardLabel(
                code: Int,
                icon: Int?,
                color: Int? = null,
                title: Int? = null,
                text: String? = null,
        ): DetailLabel(code, icon, color, title, text) {
                /**
                 * Pending is the only standard label with a null color, so code that reads color
                 * must handle null.
                 */
                class PendingLabel(text: String?,
                ): StandardLabel(
                        code = resources.ids.pending,
                        icon = resources.ids.pending_icon,
                        color = null,
                        title = resources.constants.pending_title,
                        text = text
                )

                /**
                 * Start and end variants differ only in which resource values they pick; text is
                 * passed through unchanged, null included.
                 */
                class DoingStartLabel(text: String?,
                ): StandardLabel(
                        code = resources.ids.doing_start,
                        icon = resources.ids.doing_start_icon,
                        color = resources.ids.doing_start_color,
                        title = resources.constants.doing_start_title,
                        text = text
                )

                class DoingEndLabel(text: String?,
                ): StandardLabel(
                        code = resources.ids.doing_end,
                        icon = resources.ids.doing_end_icon,
                        color = resources.ids.doing_end_color,
                        title = resources.constants.doing_end_title,
                        text = text
                )

                class KoStartLabel(text: String?,
                ): StandardLabel(
                        code = resources.ids.ko_start,
                        icon = resources.ids.ko_start_icon,
                        color = resources.ids.ko_start_color,
                        title = resources.constants.ko_start_title,
                        text = text
                )

                class KoEndLabel(text: String?,
                ): StandardLabel(
                        code = resources.ids.ko_end,
                        icon = resources.ids.ko_end_icon,
                        color = resources.ids.ko_end_color,
                        title = resources.constants.ko_end_title,
                        text = text
                )

                /**
                 * The message to show arrives as text and may be null.
                 */
                class ErrorLabel(text: String?,
                ): StandardLabel(
                        code = resources.ids.errors,
                        icon = resources.ids.error_icon,
                        color = resources.ids.error_color,
                        title = resources.constants.error_title,
                        text = text
                )

        }

        /**
         * Unlike StandardLabel, title is a non-null Int and no parameter has a default, so each
         * numeric label supplies all five.
         */
        sealed class NumericLabel(
                code: Int,
                icon: Int?,
                color: Int?,
                title: Int,
                text: String?,
        ): DetailLabel(code, icon, color, title, text){
                /**
                 * Uses doing_start_color rather than a color of its own, so it shares that color
                 * with DoingStartLabel.
                 */
                class FirstNumericLabel(text: String?,
                ): NumericLabel(
                        code = resources.ids.first_number,
                        icon = resources.ids.first_number_icon,
                        color = resources.ids.doing_start_color,
                        title = resources.constants.first_number_title,
                        text = text
                )

                class SecondNumericLabel(text: String?,
                ): NumericLabel(
                        code = resources.ids.second_number,
                        icon = resources.ids.second_number_icon,
                        color = resources.ids.second_number_color,
                        title = resources.constants.second_number_title,
                        text = text
                )

                class ThirdNumericLabel(text: String?,
                ): NumericLabel(
                        code = resources.ids.third_number,
                        icon = resources.ids.third_number_icon,
                        color = resources.ids.third_number_color,
                        title = resources.constants.third_number_title,
                        text = text
                )

        }
}

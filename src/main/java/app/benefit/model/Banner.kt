/*
 * Models a banner as either an AutoBanner, whose fields are all nullable except bannerType, or a
 * field-less EmptyBanner. Both are Serializable, like the CarouselState list that holds them.
 */
package app.benefit.model

import java.io.Serializable

sealed class Banner : Serializable {
    data class AutoBanner(
        val bannerType: String,
        val title: String?,
        val subtitle: String?,
        val urlAction: String?,
        val urlBannerLight: String?,
        val urlBannerDark: String?
    ) : Banner() {
        /**
         * Prints the label Auto rather than the class name.
         */
        override fun toString(): String =
            "Auto(" +
                    "bannerType=$bannerType, " +
                    "title=$title, " +
                    "subtitle=$subtitle, " +
                    "urlAction=$urlAction, " +
                    "urlBannerLight=$urlBannerLight, " +
                    "urlBannerDark=$urlBannerDark" +
                    ")"
    }

    class EmptyBanner : Banner()
}

package origin

/** The screen that shows the pre-authorised account banner (the catalogue opens it with CATALOG). */
enum class PreauthorizeOrigin {
    CATALOG
}

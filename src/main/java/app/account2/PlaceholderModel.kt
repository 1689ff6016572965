package app.account2

/** What a content row (its binding, app.databinding7.ContentBinding) shows: the row's title. */
interface PlaceholderModel {
    val title: String?
}

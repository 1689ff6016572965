package account.selector

/** The account and card selector sheet (see [AccountCardSelectorDialog]). */
object AccountCardSelector {
    /** Whether the sheet lists the origins (FROM) or the destinations (TO) of an operation. */
    enum class PlanItemVO { FROM, TO }
}

package app.directdebit2

/* The detail items' values under the names DirectDebitsDetailFragment reads. */
val DirectDebitItem.CategoryItem.iconRes: Int get() = imageBell
val DirectDebitItem.CategoryItem.labelRes: Int get() = labelDirectDebit
val DirectDebitItem.TitularItem.titular: String get() = directDebitTitular

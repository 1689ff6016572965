package attachment

/** A document the customer reads before accepting (its title and address): [app.documents2.Document]. */
typealias Document = app.documents2.Document

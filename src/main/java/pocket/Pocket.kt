package pocket

/** A pocket of a multi-pocket account (QuaviRa) as the pocket sheet names it: [app.transfer2.SendMoneyPocketVO]. */
typealias Pocket = app.transfer2.SendMoneyPocketVO

package app.banking.model

/**
 * The popup of an operation's answer as an immediate-transfer error (ServerResponse) holds it: its
 * body. Popup is the one kind of body.
 */
interface SummaryTransfer

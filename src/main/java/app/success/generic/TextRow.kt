/*
 * Row model holding optional text; a null text shows the default success text.
 */
package app.success.generic

class TextRow(val text: String? = null) : SuccessRow

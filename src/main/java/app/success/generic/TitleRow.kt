/*
 * Row model whose optional title fills the header; a null title uses the default.
 */
package app.success.generic

class TitleRow(val title: String? = null) : SuccessRow

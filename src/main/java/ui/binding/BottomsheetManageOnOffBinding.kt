package ui.binding

import ui.binding2.ListItemBinding

/**
 * The on/off management sheet's binding under the name the sheet uses: ListItemBinding holds the
 * same views (a LinearLayout root, the icon-and-label header, three HeaderBinding cards and the
 * close thumbnail).
 */
typealias BottomsheetManageOnOffBinding = ListItemBinding

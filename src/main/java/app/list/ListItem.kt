package app.list

import java.io.Serializable

/**
 * An entry of a selectable list (beneficiaries, options). Entries travel in events and bundles, so
 * they are Serializable.
 */
abstract class ListItem : Serializable

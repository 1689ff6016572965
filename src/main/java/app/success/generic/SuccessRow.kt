package app.success.generic

import java.io.Serializable

/**
 * A row of the generic success screen (title, text or icon). The rows reach the screen as an
 * ArrayList extra of its intent, so they are serializable.
 */
interface SuccessRow : Serializable

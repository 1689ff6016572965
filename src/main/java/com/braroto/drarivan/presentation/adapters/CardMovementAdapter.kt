/*
 * Converts between a JSON string and ProductType; both directions return null for any input.
 */
package com.braroto.drarivan.presentation.adapters

import product.ProductType

class CardMovementAdapter {

    fun fromJson(source: String): ProductType? {
        return null
    }

    fun toJson(value: ProductType): String? {
        return null
    }
}

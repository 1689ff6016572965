/*
 * An exception type that carries only a message and adds no fields or behaviour.
 */
package com.braroto.bancamovil.core.marketing_campaign

class TargetInvalidDataException(message: String) : Exception(message)

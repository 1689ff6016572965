/*
 * Serializable set of optional amount bounds and step, each held as a whole part and a cents part,
 * plus an optional carousel flag; equality, hash and the text form all cover the same seven
 * fields.
 */
package app.alerts

import java.io.Serializable

class BasicData(val type: CarouselType?=null,
                val amountMax: Long? = null,
                val amountMin: Long? = null,
                val amountMaxCents: Long? = null,
                val amountMinCents: Long? = null,
                val amountStep: Long? = null,
                val amountStepCents: Long? = null

):Serializable{

    /**
     * Two carousel states, each tied to a fixed string code in value.
     */
    enum class CarouselType(val value: String) {
        CarouselNo("CARRUSEL_NO"),
        CarouselSi("CARRUSEL_SI");
    }

    /**
     * Equal only when the runtime class matches and every one of the seven fields matches, with
     * null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BasicData

        if (type != other.type) return false
        if (amountMax != other.amountMax) return false
        if (amountMin != other.amountMin) return false
        if (amountMaxCents != other.amountMaxCents) return false
        if (amountMinCents != other.amountMinCents) return false
        if (amountStep != other.amountStep) return false
        if (amountStepCents != other.amountStepCents) return false

        return true
    }

    override fun hashCode(): Int {
        // type is nullable, and Kotlin's hashCode on a null receiver gives 0, matching the ?: 0
        // used for the amount fields.
        var result = type.hashCode()
        result = 31 * result + (amountMax?.hashCode() ?: 0)
        result = 31 * result + (amountMin?.hashCode() ?: 0)
        result = 31 * result + (amountMaxCents?.hashCode() ?: 0)
        result = 31 * result + (amountMinCents?.hashCode() ?: 0)
        result = 31 * result + (amountStep?.hashCode() ?: 0)
        result = 31 * result + (amountStepCents?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BasicData(type=$type, amountMax=$amountMax, amountMin=$amountMin, amountMaxCents=$amountMaxCents, amountMinCents=$amountMinCents, amountStep=$amountStep, amountStepCents=$amountStepCents)"
    }

}

package app.pin.token

import java.io.Serializable

data class Notification2(

        val type: String? = null,
        val title: String? = null,
        val txt: String? = null,
        val url: String? = null,
        val token: String? = null,
        val timeStamp: String? = null,
        val ttl: String? = null,
        val msgIndexID: String? = null,
        val cardNumber: String? = null,
        val movementID: String? = null,

        val buttonText: String? = null, //Text in the push button

        val impactUrl1: String? = null, //Impact url 1
        val impactUrl2: String? = null, //Impact url 2
        val impactUrl3: String? = null, //Impact url 3

        val iconUrl: String? = null, //Url for the subtype icon
        val iconLightUrl: String? = null, //Light version
        val iconDarkUrl: String? = null, //Dark version

        val lottieUrl: String? = null, //Lottie icon
        val isLoopLottie: Boolean = false,

        /** Texts of the screen, per language.  */
        val screenTextES: String? = null,
        val screenTextGL: String? = null,
        val screenTextEN: String? = null,
        val screenTextPT: String? = null,
        val screenTextDefault: String? = null,

        /** Adobe*/
        val adobeMessageID: String? = null,
        val adobeDeliveryID: String? = null,
        val adobePushMessage: String? = null,

        /** Syteza*/
        val sytezaOperationID: String? = null,
        val sytezaOperationType: String? = null

        ) : Serializable {

    /**
     * Both fields only need to be non-null, so empty strings still count.
     */
    fun hasButtonAndUrl(): Boolean {
        return buttonText != null && url != null
    }

    /**
     * Exact, case-sensitive comparison, unlike the type checks in isMovementLink and matchesType.
     */
    fun isAdobeBasic():Boolean{return "urn:bm:adobe:basic"==type}

    /** The text an Adobe push shows in place of its body: the message it carries (_msg), when not blank. */
    fun getAdobePushTitle(): String? = adobePushMessage?.takeIf { it.isNotBlank() }
    /**
     * Whether this is a deep link notification pointing to a movement.
     */
    fun isMovementLink(): Boolean {
        var result = false

        if ("urn:bm:dl:v1".equals(type, true)) {

            // Only notifications with no lottie and no light icon (null or empty) qualify; iconUrl
            // and iconDarkUrl are not checked.
            if ((lottieUrl==null || lottieUrl!!.isEmpty()) &&
                (iconLightUrl==null || iconLightUrl!!.isEmpty())) {
                if (url!=null && url!!.isNotEmpty()) {
                    //Condition of deferred purchase
                    val c1 = url!!.contains("alta_compra_aplazada")
                    //Condition of card movement
                    val c2 = url!!.contains("tarjeta")
                    val c3 = url!!.contains("movimiento")
                    val c4 = c2 && c3 //Conditional and

                    // Case-sensitive substring tests. A url containing "alta_compra_aplazada"
                    // matches on its own. Otherwise it needs both "tarjeta" and "movimiento":
                    // ".../tarjeta/movimiento/12" is true, while ".../tarjeta/12" is false.
                    result = c1 || c4//Conditional or
                }
            }

        }
        return result
    }

    /**
     * Ignores case. Returns false for a null candidate, and also when type is null.
     */
    fun matchesType(candidate: String?): Boolean {
        return candidate != null &&
                candidate.equals(type, true)
    }

    override fun toString(): String {
        // Output prefix is "NotificationVO", not the class name.
        return "NotificationVO(type=$type, title=$title, txt=$txt, url=$url, token=$token, timeStamp=$timeStamp, ttl=$ttl, msgIndexID=$msgIndexID, cardNumber=$cardNumber, movementID=$movementID, buttonText=$buttonText, impactUrl1=$impactUrl1, impactUrl2=$impactUrl2, impactUrl3=$impactUrl3, iconUrl=$iconUrl, iconLightUrl=$iconLightUrl, iconDarkUrl=$iconDarkUrl, lottieUrl=$lottieUrl, isLoopLottie=$isLoopLottie, screenTextES=$screenTextES, screenTextGL=$screenTextGL, screenTextEN=$screenTextEN, screenTextPT=$screenTextPT, screenTextDefault=$screenTextDefault, adobeMessageID=$adobeMessageID, adobeDeliveryID=$adobeDeliveryID, adobePushMessage=$adobePushMessage, sytezaOperationID=$sytezaOperationID, sytezaOperationType=$sytezaOperationType)"
    }


}

/*
 * Result of producing an image: either a Bitmap or an error message.
 */
package app.movements

import android.graphics.Bitmap

sealed class Result {
    data class Success(val bitmap: Bitmap) : Result()
    data class Error(val errorMsg: String) : Result()
}

/*
 * A Serializable value that holds a hash id, favorites, a list of operation strings, and a
 * navigation flag that defaults to true.
 */
package operations

import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import java.io.Serializable

data class OtherOperationsVO(val hashId: String,
                             var favoritesList: List<Favorite>,
                             var operationsList: List<String>,
                             val hasNavigationComponent: Boolean = true): Serializable

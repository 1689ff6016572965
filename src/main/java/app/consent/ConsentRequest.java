/*
 * Pairs a request id with a list of RequestPurpose entries, as grouped by ConsentCategory; the
 * constructor rejects null for both, and the getters return exactly the stored references.
 */
package app.consent;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class ConsentRequest implements Serializable {
   public final String id;
   public final List<RequestPurpose> requestPurpose;

   public ConsentRequest(String id, List<RequestPurpose> requestPurpose) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(requestPurpose, "requestPurpose");
      this.id = id;
      this.requestPurpose = requestPurpose;
   }

   public final String getId() {
      return this.id;
   }

   public final List<RequestPurpose> getRequestPurpose() {
      return this.requestPurpose;
   }
}

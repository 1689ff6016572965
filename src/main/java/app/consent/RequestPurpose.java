/*
 * Pairs a purpose id with a selected flag; unlike Purpose, selected here is final and cannot
 * change after construction.
 */
package app.consent;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class RequestPurpose implements Serializable {
   public final String id;
   public final boolean selected;

   public RequestPurpose(String id, boolean selected) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.selected = selected;
   }

   public final String getId() {
      return this.id;
   }

   public final boolean isSelected() {
      return this.selected;
   }
}

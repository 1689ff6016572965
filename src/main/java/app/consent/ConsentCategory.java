package app.consent;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

/**
 * Groups consent requests under an id and a name. Only consents is passed to Intrinsics.checkNotNullParameter; id and name
 * are stored as given.
 */
public final class ConsentCategory implements Serializable {
   public final String id;
   public final String name;
   public final List<ConsentRequest> consents;

   public ConsentCategory(String id, String name, List<ConsentRequest> consents) {
      Intrinsics.checkNotNullParameter(consents, "consents");
      this.id = id;
      this.name = name;
      this.consents = consents;
   }

   public final String getId() {
      return this.id;
   }

   public final List<ConsentRequest> getConsents() {
      return this.consents;
   }

   public final String getName() {
      return this.name;
   }
}

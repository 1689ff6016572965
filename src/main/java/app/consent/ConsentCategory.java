package app.consent;

import app.kotlin.mapping.j_2;
import java.io.Serializable;
import java.util.List;

/**
 * Groups consent requests under an id and a name. Only consents is passed to j_2.e; id and name
 * are stored as given.
 */
public final class ConsentCategory implements Serializable {
   public final String id;
   public final String name;
   public final List<ConsentRequest> consents;

   public ConsentCategory(String id, String name, List<ConsentRequest> consents) {
      j_2.e(consents, "consents");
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

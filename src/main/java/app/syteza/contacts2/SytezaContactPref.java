package app.syteza.contacts2;

import java.io.Serializable;
import java.util.Objects;

/**
 * Stored Syteza contact preference. It implements Serializable, so renaming or retyping its fields
 * changes the serialized form.
 */
public final class SytezaContactPref implements Serializable {
   public boolean hasSyteza;
   public final boolean hasPreviousPrefix;
   public final String name;
   public final String phone;
   public final String prefix;
   /**
    * timestamp and hasSyteza can change and are left out of equals, so updating them keeps an
    * instance equal to how it was before.
    */
   public long timestamp;

   public SytezaContactPref(String name, String prefix, String phone, long timestamp, boolean hasSyteza, boolean hasPreviousPrefix) {
      super();
      this.name = name;
      this.prefix = prefix;
      this.phone = phone;
      this.timestamp = timestamp;
      this.hasSyteza = hasSyteza;
      this.hasPreviousPrefix = hasPreviousPrefix;
   }

   public final String getPhone() {
      return this.phone;
   }

   public final String getPrefix() {
      return this.prefix;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   public final boolean getHasSyteza() {
      return this.hasSyteza;
   }

   public final void setHasSyteza(boolean hasSyteza) {
      this.hasSyteza = hasSyteza;
   }

   public final boolean getHasPreviousPrefix() {
      return this.hasPreviousPrefix;
   }

   public final String getName() {
      return this.name;
   }

   // Equality only considers phone, prefix and name
   @Override
   public boolean equals(Object other) {
      // A null or non-SytezaContactPref argument gives false; null fields match only null fields,
      // through Objects.equals.
      SytezaContactPref pref = other instanceof SytezaContactPref ? (SytezaContactPref) other : null;
      if (pref != null && Objects.equals(this.phone, pref.phone)) {
         if (Objects.equals(this.prefix, pref.prefix) && Objects.equals(this.name, pref.name)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Builds a new instance and leaves the receiver unchanged.
    */
   public final SytezaContactPref copy(String name, String prefix, String phone, long timestamp, boolean hasSyteza, boolean hasPreviousPrefix) {
      return new SytezaContactPref(name, prefix, phone, timestamp, hasSyteza, hasPreviousPrefix);
   }

   /**
    * Each set mask bit keeps the existing value instead of the argument: 1 name, 2 prefix, 4
    * phone, 8 timestamp, 16 hasSyteza, 32 hasPreviousPrefix. Example: mask 40 (8+32) keeps
    * timestamp and hasPreviousPrefix and takes the rest from the arguments.
    */
   public static SytezaContactPref copy$default(SytezaContactPref pref, String name, String prefix, String phone, long timestamp, boolean hasSyteza, boolean hasPreviousPrefix, int mask, Object marker) {
      String newName = name;
      if ((mask & 1) != 0) {
         newName = pref.name;
      }

      if ((mask & 2) != 0) {
         prefix = pref.prefix;
      }

      if ((mask & 4) != 0) {
         phone = pref.phone;
      }

      if ((mask & 8) != 0) {
         timestamp = pref.timestamp;
      }

      if ((mask & 16) != 0) {
         hasSyteza = pref.hasSyteza;
      }

      if ((mask & 32) != 0) {
         hasPreviousPrefix = pref.hasPreviousPrefix;
      }

      return pref.copy(newName, prefix, phone, timestamp, hasSyteza, hasPreviousPrefix);
   }

   /** copy$default under the name the phone formatter calls it by (same mask bits). */
   public static SytezaContactPref copyWithDefaults$default(SytezaContactPref pref, String name, String prefix, String phone, long timestamp, boolean hasSyteza, boolean hasPreviousPrefix, int mask, Object marker) {
      return copy$default(pref, name, prefix, phone, timestamp, hasSyteza, hasPreviousPrefix, mask, marker);
   }

   public String toString() {
      return "SytezaContactPref(name=" + this.name + ", prefix=" + this.prefix + ", phone=" + this.phone + ", timestamp=" + this.timestamp + ", hasSyteza=" + this.hasSyteza + ", hasPreviousPrefix=" + this.hasPreviousPrefix + ")";
   }

   @Override
   public int hashCode() {
      int nameHash = (this.name != null ? this.name.hashCode() : 0) * 31;
      int prefixHash = (nameHash + (this.prefix != null ? this.prefix.hashCode() : 0)) * 31;
      return prefixHash + (this.phone != null ? this.phone.hashCode() : 0);
   }
}

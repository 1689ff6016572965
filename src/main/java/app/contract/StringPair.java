/*
 * Plain holder of two strings with no null checks and no overridden equals, so pairs compare by
 * identity.
 */
package app.contract;

public final class StringPair {
   public final String first;
   public final String second;

   public StringPair(String first, String second) {
      this.first = first;
      this.second = second;
   }

   public final String getSecond() {
      return this.second;
   }

   public final String getFirst() {
      return this.first;
   }
}

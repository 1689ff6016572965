/*
 * Holds one constant int identifier, navHostId.
 */
package app.navigation;

public final class NavHostIds {
   public static final int navHostId = 2131363673;
}

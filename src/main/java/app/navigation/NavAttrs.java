/*
 * Holds constant values: three int flags that are all zero, and three single-element int arrays,
 * the first two of which carry the same value.
 */
package app.navigation;

public final class NavAttrs {
   public static final int ignoreFlag = 0;
   public static final int optionalFlag = 0;
   public static final int enabledFlag = 0;
   public static final int[] attrIdsFirst = new int[]{16842755};
   public static final int[] attrIdsSecond = new int[]{16842755};
   public static final int[] navAttrId = new int[]{2130969048};
}

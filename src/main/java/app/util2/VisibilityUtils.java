/*
 * Maps booleans to View visibility codes: true is 0 (visible), false is 8 (gone) or 4 (invisible).
 */
package app.util2;

public final class VisibilityUtils {
    public static final int visibleOrGone(boolean $this$visibleOrGone) {
        return $this$visibleOrGone ? 0 : 8;
    }

    public static final int visibleOrInvisible(boolean $this$visibleOrInvisible) {
        // False gives 4, INVISIBLE, which hides the view but keeps its layout space.
        return $this$visibleOrInvisible ? 0 : 4;
    }

    /**
     * Same mapping as visibleOrGone: true gives View.VISIBLE (0), false gives View.GONE (8).
     */
    public static final int toVisibility(boolean $this$toVisibility) {
        return visibleOrGone($this$toVisibility);
    }
}

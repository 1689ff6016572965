package app.investments;

public final class PositionSwitchMap {
    // Maps each Placement.Side to its case index for switch statements.
    public static final int[] $SwitchMap$app$investments$Placement$Side = new int[Placement.Side.values().length];

    static {
        // Only RIGHT and BOTTOM get case numbers. Every other side keeps 0 and so matches neither
        // case.
        $SwitchMap$app$investments$Placement$Side[Placement.Side.RIGHT.ordinal()] = 1;
        $SwitchMap$app$investments$Placement$Side[Placement.Side.BOTTOM.ordinal()] = 2;
    }
}

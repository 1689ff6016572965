package app.talratia;

import app.media.FeatureState;
import app.model3.TabKind;

/**
 * The login configuration of this app build (particulares): none of the optional login features is
 * switched on. Every flag falls back to {@link FeatureState.DefaultImpls#defaultValue}. The state is
 * the summary tab: the login module builds the particular (PIN) login's view model for it, where the
 * detail tab would pick the enterprise one, and the login screen offers PIN recovery.
 */
public final class FeatureStateImpl implements FeatureState {

    @Override
    public boolean isLocked() {
        return FeatureState.DefaultImpls.defaultValue(this);
    }

    @Override
    public boolean isVisible() {
        return FeatureState.DefaultImpls.defaultValue(this);
    }

    @Override
    public boolean isSelected() {
        return FeatureState.DefaultImpls.defaultValue(this);
    }

    @Override
    public TabKind getState() {
        return TabKind.SummaryTab.INSTANCE;
    }

    @Override
    public boolean isEnabled() {
        return FeatureState.DefaultImpls.defaultValue(this);
    }

    @Override
    public boolean isReady() {
        return FeatureState.DefaultImpls.defaultValue(this);
    }
}

package app.talratia;

import app.media.FeatureState;
import app.model3.TabKind;

/**
 * The login configuration of this app build: none of the optional login features is switched on.
 * Every flag falls back to {@link FeatureState.DefaultImpls#defaultValue}, and the state is the
 * detail tab, so the login screens offer no recovery entry and take the plain login path.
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
        return TabKind.DetailTab.INSTANCE;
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

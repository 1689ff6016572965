package app.talratia;

import app.media.FeatureState;
import app.model3.TabKind;

/**
 * The login configuration of this app build (particulares). The risk SDK is in use (the application
 * initialises it), so the particular login is visible to it: the login starts the risk session with
 * the session id of its challenge and validates the PIN's risk before it logs in
 * (ParticularLoginUseCase), and the risk reports of later commands send that session id. The other
 * flags fall back to {@link FeatureState.DefaultImpls#defaultValue}. The state is the summary tab:
 * the login module builds the particular (PIN) login's view model for it, where the detail tab would
 * pick the enterprise one, and the login screen offers PIN recovery.
 */
public final class FeatureStateImpl implements FeatureState {

    @Override
    public boolean isLocked() {
        return FeatureState.DefaultImpls.defaultValue(this);
    }

    @Override
    public boolean isVisible() {
        return true;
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

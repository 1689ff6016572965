/*
 * Declares read-only flags and a TabKind state; DefaultImpls.defaultValue returns false whatever
 * instance it is given.
 */
package app.media;

import app.model3.TabKind;

public interface FeatureState {
    boolean isLocked();
    boolean isVisible();
    boolean isSelected();
    TabKind getState();
    boolean isEnabled();
    boolean isReady();

    final class DefaultImpls {
        public static boolean defaultValue(FeatureState featureState) {
            return false;
        }
    }
}

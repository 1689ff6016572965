/*
 * Writes a boolean into a Toggleable repository from a SetFlagParams wrapper and returns Unit;
 * CacheCheckUseCase reads such a flag back through isEnabled.
 */
package app.usecase.core;

import usecases.UseCase2;

import app.transport.Toggleable;

import kotlin.Unit;

public final class SetFlagUseCase extends UseCase2<Unit, SetFlagUseCase.SetFlagParams> {
    public final Toggleable repository;

    public SetFlagUseCase(Toggleable repository) {
        this.repository = repository;
    }

    @Override
    public Unit execute(SetFlagParams params) {
        // A null params throws NullPointerException here, before the repository is touched.
        this.repository.setEnabled(params.getEnabled());
        return Unit.INSTANCE;
    }

    /**
     * Immutable holder that fits the single flag into UseCase2's one parameter slot.
     */
    public static final class SetFlagParams {
        public final boolean enabled;

        public SetFlagParams(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }
}

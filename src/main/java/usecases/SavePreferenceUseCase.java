package usecases;

import app.preferences2.AbstractAppPreferences;

import app.banking.model.Result;

import kotlin.coroutines.Continuation;

/** Stores the given value as the PIN length in the core preferences. */
public final class SavePreferenceUseCase extends UseCase3<UseCase3.UseCaseEmpty, SavePreferenceUseCase.SaveParams> {
    public final AbstractAppPreferences corePreferences;

    public SavePreferenceUseCase(AbstractAppPreferences corePreferences) {
        super();
        this.corePreferences = corePreferences;
    }

    public Object run(SaveParams data, Continuation continuation) {
        // The int is stored as its decimal text, for example 6 becomes "6", with no range check.
        corePreferences.setPinLength(String.valueOf(data.getValue()));
        // Always reports success. Nothing is read back to confirm the write.
        return new Result.Success<>(new UseCaseEmpty());
    }

    /** Holder for the value to persist. */
    public static final class SaveParams {
        public final int value;
        public SaveParams(int value) { this.value = value; }
        public final int getValue() { return value; }
    }
}

/*
 * Abstract use case contract that returns an Integer from a SelectIndexParams, which has no
 * fields.
 */
package app.auth;

import usecases.UseCase;

public abstract class SelectIndexUseCase extends UseCase<Integer, SelectIndexUseCase.SelectIndexParams> {

    public static final class SelectIndexParams {

    }

}

/*
 * Abstract UseCase3 taking a String parameter and producing a SuccessFromAccountVo, with no
 * members.
 */
package app.callara;

import app.talnorio.SuccessFromAccountVo;

import usecases.UseCase3;

public abstract class SytezaViewModelBase extends UseCase3<SuccessFromAccountVo, String> {
}

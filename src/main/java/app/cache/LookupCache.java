/*
 * Empty abstract type that fixes UseCase2's parameters as String and UseCase3.UseCaseEmpty.
 */
package app.cache;

import usecases.UseCase2;
import usecases.UseCase3;

public abstract class LookupCache
        extends UseCase2<String, UseCase3.UseCaseEmpty>
{
}

/*
 * Declares an empty final class with no state or behavior.
 */
package receipt.mapper;

public final class PeriodSwitchMap {

}

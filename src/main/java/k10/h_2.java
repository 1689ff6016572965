/*
 * Combines n10.e and n10.f_2 into one interface without adding members.
 */
package k10;

public interface h_2 extends n10.e, n10.f_2 {
}

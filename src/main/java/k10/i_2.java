/*
 * Shared singleton named "ISO". Its overrides hand each request to a static factory on j10.e,
 * j10.f_2, j_2 or o_2, and its p tests leap years.
 */
package k10;

import j10.l_2;
import j10.o_2;

import java.io.Serializable;

public final class i_2 extends g_2 implements Serializable {
    public static final i_2 c = new i_2();

    @Override
    public j10.e b(n10.e temporal) {
        return j10.e.w(temporal);
    }

    @Override
    public j_2 g(int eraValue) {
        return j_2.of(eraValue);
    }

    // Gregorian leap-year rule
    public boolean p(long prolepticYear) {
        // (3 & year) == 0 tests divisibility by 4, negatives included. So 1900 fails the century
        // check and is not leap, while 2000 passes by 400.
        return (3 & prolepticYear) == 0 && (prolepticYear % 100 != 0 || prolepticYear % 400 == 0);
    }

    @Override
    public j10.f_2 k(n10.e temporal) {
        return j10.f_2.w(temporal);
    }

    @Override
    public o_2 l(j10.d fieldValues, l_2 resolverStyle) {
        return o_2.z(fieldValues, resolverStyle);
    }

    @Override
    public o_2 m(n10.e temporal) {
        return o_2.v(temporal);
    }

    @Override
    public String j() {
        return "ISO";
    }
}

/*
 * Two service types, each keeping a name string matching its constant.
 */
package app.network.bridge;

public enum ServiceType {
    NACTIVA("NACTIVA"),
    CGID("CGID");

    private String name;

    ServiceType (String n) {
        name = n;
    }
}

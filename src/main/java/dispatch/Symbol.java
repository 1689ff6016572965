/*
 * A named marker object. toString wraps the name in angle brackets.
 */
package dispatch;

public final class Symbol {
    public final String name;

    @Override
    public String toString() {
        return '<' + this.name + '>';
    }

    public Symbol(String name) {
        super();
        this.name = name;
    }
}

/*
 * Empty class with only a public no-argument constructor.
 */
package app.pin3;

public class ChangePinBase {

    public ChangePinBase() {
    }

}

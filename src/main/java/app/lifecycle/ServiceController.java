/*
 * Exposes paired start and stop calls for a controllable service.
 */
package app.lifecycle;

public interface ServiceController {
    void start();

    void stop();
}

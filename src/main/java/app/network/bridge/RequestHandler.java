/*
 * Contract for handlers fed a Hashtable of parameters and a screen action, with a release call.
 */
package app.network.bridge;

import app.network2.BaseCommand;

import java.util.Hashtable;

public interface RequestHandler {
    void handle (Hashtable params, BaseCommand.ScreenAction screen);
    void release();
}

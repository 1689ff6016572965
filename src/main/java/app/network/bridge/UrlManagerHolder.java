/*
 * Shares one URLManagerInterface through a static field; it is null until setUrlManager runs, and
 * each call replaces it globally.
 */
package app.network.bridge;

import com.braroto.abancanetwork.utils.URLManagerInterface;

public class UrlManagerHolder {

    public static URLManagerInterface urlManager;

    public static URLManagerInterface getUrlManager() {
        return urlManager;
    }

    public static void setUrlManager(URLManagerInterface NewUrlManager) {
        UrlManagerHolder.urlManager = NewUrlManager;
    }
}

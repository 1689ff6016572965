/*
 * Declares what the network code needs from its host app: string-keyed form storage, wiping stored
 * data with or without resources, event reporting with string parameters, locale, version,
 * context, a release flag and the last-activity time.
 */
package com.braroto.abancanetwork.utils;

import android.content.Context;

import app.network.bridge.ServiceType;

import java.util.Hashtable;

public interface NetworkIntegrationInterface {
    void persistenceDeleteAll();

    void persistenceDeleteAllButResources();

    void persistenceDeleteForm(String key);

    String persistenceGetForm(String key);

    void persistenceStoreForm(String key, String value);

    void registrarEventoFlurry(String eventName, Hashtable<String, String> parameters);

    String getAppLocale();

    String getAppVersion();

    Context getContext();

    ServiceType getIDFieldName();

    boolean isRelease();

    void setLastActivityTime(long time);
}

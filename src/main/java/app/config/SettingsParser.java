/*
 * Turns a settings JSON object and a time source into Settings, possibly throwing JSONException.
 */
package app.config;

import org.json.JSONException;
import org.json.JSONObject;

import time.CurrentTimeProvider;

public interface SettingsParser {
    Settings parse(CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException;
}

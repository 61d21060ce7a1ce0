/*
 * Enum singleton mapping setting names to string values: populate fills the map from Setting
 * objects, and getValue looks up a key by its enum name().
 */
package com.veltavia.digisales.models;

import app.config.AppConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum SettingsConfig {

    INSTANCE;
    private String url;
    private Map<String, String> settings = new HashMap<>();


    public static String getValue(AppConstants.ConfigKey configKey) {
        return INSTANCE.settings.get(configKey.name());
    }

    public void populate(List<Setting> settings) {
        if (settings != null) {
            for (Setting setting:settings) {
                // A null list is skipped, a repeated name keeps the last value, and nothing is
                // ever removed, so later calls merge into earlier ones.
                this.settings.put(setting.getName(), setting.getValue());
            }
        }
    }
}

/*
 * Response carrying the server's list of Setting name and value pairs alongside the
 * AbstractResponse fields.
 */
package com.veltavia.digisales.models;

import java.util.List;

public class SettingsResponse extends AbstractResponse {

    private List<Setting> settings;

    public List<Setting> getSettings() {
        return settings;
    }

    public void setSettings(List<Setting> settings) {
        this.settings = settings;
    }
}

/*
 * Name and value pair of strings; there are no setters, and the no-argument constructor leaves
 * both fields null.
 */
package com.veltavia.digisales.models;

/**
 * One named server setting (see AppConstants.ConfigKey).
 */
public class Setting {

    private String name;

    private String value;

    public Setting() {}

    public Setting(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

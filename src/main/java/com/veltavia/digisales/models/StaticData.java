/*
 * Immutable static-data entry. The three-argument constructor sets type, code and description; the
 * two-argument one takes description first and code second, the reverse of the other's order, and
 * leaves entityName null.
 */
package com.veltavia.digisales.models;

/**
 * One entry of a static-data list: its type (entity name), code and description.
 */
public class StaticData {

    private String entityName;

    private String code;

    private String description;

    public StaticData(String entityName, String code, String description) {
        this.entityName = entityName;
        this.code = code;
        this.description = description;
    }

    public StaticData(String description, String code) {
        this.description = description;
        this.code = code;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}

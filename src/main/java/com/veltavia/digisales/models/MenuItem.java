/*
 * Describes one menu entry: a name, a description and an icon id. All three are nullable and never
 * checked.
 */
package com.veltavia.digisales.models;

public final class MenuItem {

    private String name;

    private String description;

    /**
     * Boxed Integer, so a missing icon reads as null, not zero; unboxing it into an int would
     * throw.
     */
    private Integer iconID;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Integer getIconID() {
        return iconID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconID(Integer iconID) {
        this.iconID = iconID;
    }
}

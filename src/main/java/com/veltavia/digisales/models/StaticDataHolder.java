/*
 * Looks up StaticData entries in one flat list by entity name, description or code, comparing
 * without regard to case. Lookups by description or code return the first match in list order, or
 * null when none matches. The two-argument getStaticData finds a parent entry and then returns the
 * children whose entity name is the parent name joined to that entry's code with a dot. The
 * container list in staticData is only stored and returned.
 */
package com.veltavia.digisales.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class StaticDataHolder {

    private List<StaticDataContainer> staticData;
    private List<StaticData> staticDataList;

    public List<StaticDataContainer> getStaticData() {
        return staticData;
    }

    /**
     * Returns a new list, empty when nothing matches; staticDataList must be set and entityName
     * non-null, or the loop throws.
     */
    public List<StaticData> getStaticData(String entityName) {

        List<StaticData> staticDataList = new ArrayList<>();

        for (StaticData staticData : this.staticDataList) {
            if (entityName.equalsIgnoreCase(staticData.getEntityName())) {
                staticDataList.add(staticData);
            }
        }

        return staticDataList;
    }

    /**
     * Returns null when no parent entry matches, but an empty list when the parent matches and has
     * no children.
     */
    public List<StaticData> getStaticData(String parent, String description) {
        List<StaticData> staticDataList = null;
        for (StaticData staticData : this.staticDataList) {
            if (parent.equalsIgnoreCase(staticData.getEntityName()) && description.equalsIgnoreCase(staticData.getDescription())) {
                // For example, parent "P" and a matching entry with code "7" give the child entity
                // name "P.7", whose entries are then collected.
                staticDataList = getStaticData(String.format("%s.%s", parent, staticData.getCode()));
                break;
            }
        }
        return staticDataList;
    }

    public String getStaticDataCode(String description) {


        // A null or empty description returns null before the list is scanned; matching ignores
        // the entity, so when two entities share a description, the one earlier in the list wins.
        if (TextUtils.isEmpty(description)) {
            return null;
        }

        for (StaticData staticData : staticDataList) {
            if (description.equalsIgnoreCase(staticData.getDescription())) {
                return staticData.getCode();
            }
        }

        return null;
    }

    public String getStaticDataCode(String entityName, String description) {

        // Same empty check as above, but a match must also have the given entityName.
        if (TextUtils.isEmpty(description)) {
            return null;
        }

        for (StaticData staticData : staticDataList) {
            if (entityName.equalsIgnoreCase(staticData.getEntityName()) && description.equalsIgnoreCase(staticData.getDescription())) {
                return staticData.getCode();
            }
        }

        return null;
    }

    public String getStaticDataDesc(String entityName, String staticDataCode) {

        // Reverse lookup from code to description within one entity; a null or empty code
        // short-circuits to null.
        if (TextUtils.isEmpty(staticDataCode)) {
            return null;
        }

        for (StaticData staticData : staticDataList) {
            if (entityName.equalsIgnoreCase(staticData.getEntityName()) && staticDataCode.equalsIgnoreCase(staticData.getCode())) {
                return staticData.getDescription();
            }
        }

        return null;

    }

    public List<StaticData> getStaticDataList() {
        return staticDataList;
    }

    public void setStaticData(List<StaticDataContainer> staticData) {
        this.staticData = staticData;
    }

    public void setStaticDataList(List<StaticData> staticDataList) {
        this.staticDataList = staticDataList;
    }
}

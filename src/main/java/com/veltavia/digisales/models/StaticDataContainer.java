/*
 * Groups a list of StaticData under one staticDataType string; the list stays null until
 * addStaticData or setStaticDataList creates it.
 */
package com.veltavia.digisales.models;

import java.util.ArrayList;
import java.util.List;

public final class StaticDataContainer {

    private String staticDataType;
    private List<StaticData> staticDataList;

    /**
     * Creates the list on first use and then appends; duplicates and null entries are accepted as
     * given.
     */
    public void addStaticData(String staticDataType, StaticData staticData){

        if (staticDataList == null) {
            staticDataList = new ArrayList<>();
        }

        staticDataList.add(staticData);

    }

    public List<StaticData> getStaticDataList() {
        return staticDataList;
    }

    public String getStaticDataType() {
        return staticDataType;
    }

    public void setStaticDataList(List<StaticData> staticDataList) {
        this.staticDataList = staticDataList;
    }

    public void setStaticDataType(String staticDataType) {
        this.staticDataType = staticDataType;
    }
}

/*
 * Extends AbstractResponse with encIV and encKey strings, user details, an eventCounter, menu
 * items and static data. Static data can arrive either as a flat staticDataList, which
 * addStaticData grows one entry at a time, or as a ready StaticDataHolder. The two fields are
 * independent, and nothing here copies one into the other.
 */
package com.veltavia.digisales.models;

import java.util.ArrayList;
import java.util.List;

public class VerifyOTPResponse extends AbstractResponse {

    private String encIV;
    private String encKey;
    /**
     * Boxed Integer, so it stays null until set, and unboxing it into an int without a check would
     * throw.
     */
    private Integer eventCounter;
    private String macKey;
    private String userEmail;
    private String userId;
    private String userName;
    private String userRole;
    private List<StaticData> staticDataList;
    private StaticDataHolder staticDataHolder;
    private List<MenuItem> menuItems;

    /**
     * Creates the list on the first call so a response built without one can still collect
     * entries; later calls append in order.
     */
    public void addStaticData(StaticData staticData) {

        if (staticDataList == null) {
            staticDataList = new ArrayList<>();
        }

        staticDataList.add(staticData);

    }

    public String getEncIV() {
        return encIV;
    }

    public String getEncKey() {
        return encKey;
    }

    public Integer getEventCounter() {
        return eventCounter;
    }

    public String getMacKey() {
        return macKey;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public StaticDataHolder getStaticDataHolder() {
        return staticDataHolder;
    }

    /**
     * Returns the held list itself, so a caller's changes show up here; null if neither
     * setStaticDataList nor addStaticData has run.
     */
    public List<StaticData> getStaticDataList() {
        return staticDataList;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setEncIV(String encIV) {
        this.encIV = encIV;
    }

    public void setEncKey(String encKey) {
        this.encKey = encKey;
    }

    public void setEventCounter(Integer eventCounter) {
        this.eventCounter = eventCounter;
    }

    public void setMacKey(String macKey) {
        this.macKey = macKey;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public void setStaticDataHolder(StaticDataHolder staticDataHolder) {
        this.staticDataHolder = staticDataHolder;
    }

    /**
     * Replaces the whole list, dropping any entries added earlier through addStaticData.
     */
    public void setStaticDataList(List<StaticData> staticDataList) {
        this.staticDataList = staticDataList;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }
}

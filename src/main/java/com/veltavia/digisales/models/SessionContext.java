/*
 * Keeps process-wide session values in a single-constant enum, so every caller reads and writes
 * the same INSTANCE. Values come in through the bulk set method or individual setters and stay
 * until clear, a setter or the end of the process replaces them. Fields are read and written
 * without synchronization, so a value written on one thread carries no ordering guarantee for a
 * reader on another.
 */
package com.veltavia.digisales.models;

import app.base.BaseActivity;

import java.util.List;

public enum SessionContext {

    /**
     * INSTANCE is created once when the enum class loads, and neither serialization nor reflection
     * can make a second one.
     */
    INSTANCE;

    private String deviceToken;
    private String encKey;
    private String encIv;
    private String userName;

    private String deviceID;
    /**
     * Starts at 0 rather than null so that incrementEC can unbox it before any setEc call.
     */
    private Integer ec = 0;
    private String userID;
    private String convID;
    private String macKey;
    private List<MenuItem> menuItems;
    private StaticDataHolder staticDataHolder;
    private String userEmail;
    /**
     * Stays 0 until setLeadsPerPage runs.
     */
    private int leadsPerPage;
    private String userConsent;
    private boolean isAppUpdateIgnored;

    /**
     * Both coordinates read as 0.0 until their setters run.
     */
    private double latitude;
    private double longitude;

    /**
     * Whatever activity is set here stays referenced by the singleton until setContext replaces
     * it.
     */
    private BaseActivity context;


    /**
     * Resets encIv, encKey, userName, userID, convID, macKey, deviceID and menuItems to null;
     * deviceToken, userEmail, staticDataHolder, the coordinates, leadsPerPage, userConsent, the
     * update flag, context and ec keep their values.
     */
    public void clear() {
        this.encIv = null;
        this.encKey = null;
        this.userName = null;
        this.userID = null;
        this.convID = null;
        this.macKey = null;
        this.deviceID = null;
        this.menuItems = null;
    }

    /**
     * Does nothing while ec is null; otherwise it steps down by one, for example 3 becomes 2, and
     * with no lower bound 0 becomes -1.
     */
    public void decrementEC() {
        if (ec != null) ec--;
    }

    public BaseActivity getContext() {
        return context;
    }

    public String getConvID() {
        return convID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public Integer getEc() {
        return ec;
    }

    public String getEncIv() {
        return encIv;
    }

    public String getEncKey() {
        return encKey;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLeadsPerPage() {
        return leadsPerPage;
    }

    public double getLongitude() {
        return longitude;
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

    public String getUserConsent() {
        return userConsent;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Unboxes ec, so it needs a non-null value; starting from the initial 0, the first call gives
     * 1, with no upper bound.
     */
    public void incrementEC() {
        ec++;
    }

    public boolean isAppUpdateIgnored() {
        return isAppUpdateIgnored;
    }

    /**
     * Stores seven values in one call, with email landing in userEmail; deviceID, deviceToken,
     * menuItems and ec are left as they were, so they must be set separately.
     */
    public void set(String encIv, String encKey, String userName, String userID, String convID, String macKey, String email) {
        this.encIv = encIv;
        this.encKey = encKey;
        this.userID = userID;
        this.userName = userName;
        this.convID = convID;
        this.macKey = macKey;
        this.userEmail = email;
    }

    public void setAppUpdateIgnored(boolean appUpdateIgnored) {
        isAppUpdateIgnored = appUpdateIgnored;
    }

    public void setContext(BaseActivity context) {
        this.context = context;
    }


    public void setConvID(String convID) {
        this.convID = convID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setEc(Integer ec) {
        this.ec = ec;
    }

    public void setEncIv(String encIv) {
        this.encIv = encIv;
    }

    public void setEncKey(String encKey) {
        this.encKey = encKey;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLeadsPerPage(int leadsPerPage) {
        this.leadsPerPage = leadsPerPage;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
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

    public void setUserConsent(String userConsent) {
        this.userConsent = userConsent;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

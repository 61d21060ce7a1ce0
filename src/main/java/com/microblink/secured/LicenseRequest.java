/*
 * Describes a license check. The Builder collects values from the caller, and build() copies them
 * into a new request, filling in the OS version and device from the running Android build. The
 * constructor first sets every field to a placeholder, and the platform to ANDROID. build()
 * replaces most of these placeholders, but product, productVersion and scans keep their defaults
 * when the builder has no value for them. toString writes every field on its own labelled line.
 */
package com.microblink.secured;

import android.annotation.SuppressLint;
import android.os.Build;

import app.util.Strings;

public class LicenseRequest {
    private String product;
    private String productVersion;
    private String licensee;
    private String platform;
    private String osVersion;
    private String device;
    private String licenseKey;
    private String userId;
    /**
     * Defaults to 0 in the constructor and keeps that value when the builder has no scan count.
     */
    private long scans;
    private boolean refreshKey;
    private String packageName;

    public static class Builder {
        private ProductSpec productSpec = null;
        private String licensee = null;
        private String licenseKey = null;
        private String userId = null;
        /**
         * Boxed so that build() can tell a count that was never set (null) apart from an explicit
         * zero.
         */
        private Long scans = null;
        private boolean refreshKey = false;
        private String packageName = null;

        public LicenseRequest.Builder setScans(long scans) {
            this.scans = scans;
            return this;
        }

        public LicenseRequest.Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * toUpperCase below uses the default locale, which is what the suppressed lint warning is
         * about.
         */
        @SuppressLint("DefaultLocale")
        public LicenseRequest build() {
            LicenseRequest request = new LicenseRequest();
            // These four are copied without a check, so an unset builder value replaces the
            // constructor placeholder with null.
            request.setPackageName(packageName);
            request.setLicenseKey(licenseKey);
            request.setLicensee(licensee);
            request.setUserId(userId);
            // Copied only when set; otherwise the request keeps its constructor value of 0.
            if (scans != null) {
                request.setScans(scans.longValue());
            }
            // Without a product spec, product and productVersion keep their placeholder strings;
            // product is stored as the enum constant's name.
            if (productSpec != null) {
                request.setProductVersion(productSpec.getVersion());
                request.setProduct(productSpec.getProduct().name());
            }
            request.setOsVersion(Build.VERSION.RELEASE);
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer != null) {
                manufacturer = manufacturer.toUpperCase();
            }
            String model = Build.MODEL;
            if (model != null) {
                model = model.toUpperCase();
            }
            // The separator is always present: manufacturer "abc" and model "d2" give "ABC - D2",
            // and a null manufacturer with model "d2" gives " - D2".
            request.setDevice((manufacturer != null ? manufacturer : "") + " - " + (model != null ? model : ""));
            request.setRefreshKey(refreshKey);
            return request;
        }

        public LicenseRequest.Builder setRefreshKey(boolean refreshKey) {
            this.refreshKey = refreshKey;
            return this;
        }

        public LicenseRequest.Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public LicenseRequest.Builder setLicenseKey(String licenseKey) {
            this.licenseKey = licenseKey;
            return this;
        }

        public LicenseRequest.Builder setLicensee(String licensee) {
            this.licensee = licensee;
            return this;
        }

        public LicenseRequest.Builder setProductSpec(ProductSpec productSpec) {
            this.productSpec = productSpec;
            return this;
        }
    }

    /**
     * Platform is assigned only here and has no setter, so getPlatform always returns ANDROID.
     */
    public LicenseRequest() {
        this.product = "product";
        this.productVersion = "productVersion";
        this.licensee = "licensee";
        this.platform = "ANDROID";
        this.osVersion = "osVersion";
        this.device = "device";
        this.licenseKey = "licenseKey";
        this.userId = "userId";
        this.scans = 0;
        this.refreshKey = false;
        this.packageName = "packageName";
    }

    public long getScans() {
        return this.scans;
    }

    public String getProductVersion() {
        return this.productVersion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isRefreshKey() {
        return this.refreshKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setRefreshKey(boolean refreshKey) {
        this.refreshKey = refreshKey;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getProduct() {
        return this.product;
    }

    public String getDevice() {
        return this.device;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setScans(long scans) {
        this.scans = scans;
    }

    public String getPlatform() {
        return this.platform;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setLicensee(String licensee) {
        this.licensee = licensee;
    }

    public String getLicensee() {
        return this.licensee;
    }

    @Override
    public String toString() {
        // Builds one "Label: value" line per field in a fixed order, ending with the refresh flag
        // and a trailing newline, and includes the license key as it is stored.
        StringBuilder sb = Strings.newBuilder("Product: ").append(this.product).append("\n").append("Version: ").append(this.productVersion).append("\n").append("Licensee: ").append(getLicensee()).append("\n").append("Platform: ").append(getPlatform()).append("\n").append("OS version: ").append(this.osVersion).append("\n").append("Device: ").append(this.device).append("\n").append("License key: ").append(this.licenseKey).append("\n").append("UserId: ").append(getUserId()).append("\n").append("Scans: ").append(getScans()).append("\n").append("PackageName: ").append(getPackageName()).append("\n").append("Refresh key: ");
        sb.append(this.refreshKey);
        sb.append("\n");
        return sb.toString();
    }

}

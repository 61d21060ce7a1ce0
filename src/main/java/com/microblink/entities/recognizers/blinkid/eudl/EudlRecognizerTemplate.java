/*
 * Stores and reads a European driver's licence country as an integer in native code, using the
 * EudlCountry ordinal as the shared index in both directions. The nested Result type reads a
 * country back and reports -1 as no country.
 */
package com.microblink.entities.recognizers.blinkid.eudl;

public class EudlRecognizerTemplate {

    private EudlRecognizerTemplate() {}
    public EudlRecognizerTemplate(EudlCountry country) {
        setCountry(country);
    }

    public void setCountry(EudlCountry country) {
        // Only the ordinal crosses to native code, so the enum's constant order must match the
        // native numbering; a null country fails here.
        countryNativeSet(getNativeContext(), country.ordinal());
    }

    public EudlCountry getCountry() {
        int nativeCountry = countryNativeGet(getNativeContext());
        return EudlCountry.values()[nativeCountry];
    }

    private static native int countryNativeGet(long nativeContext);
    private static native void countryNativeSet(long nativeContext, int eudlCountry);

    public long getNativeContext() {
        return 0l;
    }


    public static class Result {

        private static native int countryNativeGet(long nativeContext);

        public EudlCountry getCountry() {
            int nativeCounty = countryNativeGet(getNativeContext());
            // -1 means no country is available
            if(nativeCounty == -1) {
                return null;
            } else {
                // For example, a native value of 0 yields the first EudlCountry constant.
                return EudlCountry.values()[nativeCounty];
            }
        }

        public long getNativeContext() {
            return 0l;
        }

        @Override
        public String toString() {
            return "EUDL";
        }
    }
}

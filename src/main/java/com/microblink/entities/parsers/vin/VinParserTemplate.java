package com.microblink.entities.parsers.vin;

/**
 * <pre>
 * Representation of vin parser result
 * </pre>
 */
public class VinParserTemplate {

    /**
     * <pre>
     * Representation of vin parser result.
     * </pre>
     */
    public class Result {

        /**
         * <pre>
         * VIN (Vehicle Identification Number) string.
         * </pre>
         */
        public String VIN;

        /**
         * <pre>
         * Gets VIN string (Vehicle Identification Number)
         * @return the VIN string
         * </pre>
         */
        @Override
        public String toString() {
            // Returns the field as stored, which is null until VIN is set.
            return VIN;
        }
    }
}

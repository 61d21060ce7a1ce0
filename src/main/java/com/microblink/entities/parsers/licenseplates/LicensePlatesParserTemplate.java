package com.microblink.entities.parsers.licenseplates;

/**
 * Template describing the data format of the license plates parser.
 * Use {@link Result} class to read data in format defined by this parser.
 */
public class LicensePlatesParserTemplate {

    /**
     * Structure which holds license plate in the structured format.
     */
    public class Result {
        /**
         * License plate in the string format.
         */
        public String licensePlate;

        /**
         * Get string representation of the result (the license plate).
         * @return result string representation.
         */
        @Override
        public String toString() { return licensePlate; }
    }
}

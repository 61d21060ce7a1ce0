package com.microblink.entities.parsers.iban;

/**
 * Template describing the data format of the IBAN parser.
 * Use {@link Result} class to read data in format defined by this parser.
 */
public class IbanParserTemplate {
    /**
     * Structure which holds iban in the structured format.
     */
    public class Result {
        /**
         * Iban in the structured format
         */
        public String iban;

        /**
         * Get string representation of the iban.
         * @return iban string representation.
         */
        @Override
        public String toString() { return iban; }
    }
}

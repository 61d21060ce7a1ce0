package com.microblink.entities.parsers.email;

/**
 * Template describing the data format of the email parser.
 * Use {@link Result} class to read data in format defined by this parser.
 */
public class EMailParserTemplate {

    /**
     * Structure which holds email in the structured format.
     */
    public class Result {
        /**
         * Email in the structured format
         */
        public String email;

        /**
         * Get string representation of the result (the email).
         * @return result string representation.
         */
        @Override
        public String toString() { return email; }
    }
}

/*
 * Collects AppError entries built from code and message pairs, creating the list lazily on the
 * first add.
 */
package com.veltavia.digisales.models;

import java.util.ArrayList;
import java.util.List;

public class Errors {

    private List<AppError> errorList;

    public void add(String code, String message) {
        // Until the first add the list stays null, so an unused Errors holds no list at all.
        if (errorList == null) {
            errorList = new ArrayList<>();
        }
        errorList.add(new AppError(code, message));
    }

}

/*
 * Holds the product choices of philosophy, interest and type, plus an action string, with setters
 * and two constructors. The no-argument constructor leaves every field null, while the
 * one-argument form sets only the action.
 */
package com.veltavia.digisales.models;

public class ProductSelection {

    private String action;

    private String philosophy;

    private String productInterest;

    private String productType;

    public String getAction() {
        return action;
    }

    public String getPhilosophy() {
        return philosophy;
    }

    public String getProductInterest() {
        return productInterest;
    }

    public String getProductType() {
        return productType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setPhilosophy(String philosophy) {
        this.philosophy = philosophy;
    }

    public void setProductInterest(String productInterest) {
        this.productInterest = productInterest;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public ProductSelection() {}

    /**
     * Sets only action; philosophy, productInterest and productType stay null until their setters
     * run.
     */
    public ProductSelection(String action) {
        this.action = action;
    }
}

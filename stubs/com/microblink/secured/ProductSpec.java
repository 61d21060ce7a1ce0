package com.microblink.secured;

/**
 * Stand-in for the document-scanning SDK's product and version a licence request is for.
 */
public class ProductSpec {

    /** The product; the callers name none. */
    public enum Product {
    }

    private final Product product;
    private final String version;

    public ProductSpec(Product product, String version) {
        this.product = product;
        this.version = version;
    }

    public Product getProduct() {
        return product;
    }

    public String getVersion() {
        return version;
    }
}

/*
 * Callback with one success and one failure method, each receiving a value of the same type T.
 */
package com.veltavia.digisales.models;

public interface ResponseListener<T> {
    void onSuccess(T response);
    void onFailure(T response);
}

/*
 * Response to a logout call, carrying only the base result and error.
 */
package com.veltavia.digisales.models;

public final class LogoutResponse extends AbstractResponse { }

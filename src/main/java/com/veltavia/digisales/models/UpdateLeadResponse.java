/*
 * Adds nothing to AbstractResponse; it only gives this reply its own final type.
 */
package com.veltavia.digisales.models;

public final class UpdateLeadResponse extends AbstractResponse {
}

/*
 * Request type with no fields; an instance carries no data of its own.
 */
package com.veltavia.digisales.models;

public final class FetchStaticDataRequest {
}

/*
 * Adds no members to AbstractResponse and is not final, so it can be extended.
 */
package com.veltavia.digisales.models;

public class UpdateRegisterDeviceResponse extends AbstractResponse {
}

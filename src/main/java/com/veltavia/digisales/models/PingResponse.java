/*
 * Ping reply adding an entity string and an Integer status to the base result and error; status is
 * null when absent.
 */
package com.veltavia.digisales.models;

public class PingResponse extends AbstractResponse {

    private String entity;

    private Integer status;

    public String getEntity() {
        return entity;
    }

    public Integer getStatus() {
        return status;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

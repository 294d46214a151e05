/*
 * Carries a campaign's request id notice, the key under which the web view cache finds its holder.
 */
package com.mobvista.msdk.base.entity;

public class CampaignEx {
    private String requestIdNotice;

    public String getRequestIdNotice() {
        return this.requestIdNotice;
    }

    public void setRequestIdNotice(String requestIdNotice) {
        this.requestIdNotice = requestIdNotice;
    }
}

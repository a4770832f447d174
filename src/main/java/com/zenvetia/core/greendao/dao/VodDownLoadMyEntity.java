package com.zenvetia.core.greendao.dao;

/** A video download of the user. */
public class VodDownLoadMyEntity {
    private String liveProvider;

    public String getLiveProvider() {
        return liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }
}

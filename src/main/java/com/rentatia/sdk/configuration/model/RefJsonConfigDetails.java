/*
 * Gson model for the JSON names "keys", "md", "me" and "value", read only through getters; any
 * missing entry leaves its field null.
 */
package com.rentatia.sdk.configuration.model;

import com.google.gson.annotations.SerializedName;

public class RefJsonConfigDetails {
    @SerializedName("keys")
    private String[] keys;

    @SerializedName("md")
    private Integer md;

    @SerializedName("me")
    private Integer me;

    @SerializedName("value")
    private String value;

    public String[] getKeys() {
        return keys;
    }

    public Integer getMd() {
        return md;
    }

    public Integer getMe() {
        return me;
    }

    public String getValue() {
        return value;
    }

    public RefJsonConfigDetails(){
    }

    /**
     * The parameter order puts value before md and me, which differs from the field order, so
     * callers must match it.
     */
    public RefJsonConfigDetails(String[] keys, String value, Integer md, Integer me ) {
        this.keys = keys;
        this.value = value;
        this.md = md;
        this.me = me;
    }
}

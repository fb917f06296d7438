/*
 * Gson model for the JSON names "clazz" and "md". Both fields stay null when absent, and the empty
 * constructor lets Gson create instances.
 */
package com.rentatia.sdk.configuration.model;

import com.google.gson.annotations.SerializedName;

public class RefGenericConfigDetails {

    @SerializedName("clazz")
    private String clazz;

    @SerializedName("md")
    private Integer md;

    public String getClazz(){
        return this.clazz;
    }
    public Integer getMd(){return this.md;}

    public RefGenericConfigDetails(){

    }

    public RefGenericConfigDetails(Integer md ,String clazz) {
        this.md = md;
        this.clazz = clazz;
    }
}

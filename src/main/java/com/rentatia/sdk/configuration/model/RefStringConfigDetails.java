/*
 * Gson model for "key", "reg", "md", "ml" and "rawCidRawData". Of these, only the raw data can
 * change after construction, through setCidRawData. The three-argument constructor delegates to
 * the four-argument one with ml set to null.
 */
package com.rentatia.sdk.configuration.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class RefStringConfigDetails  {
    @SerializedName("key")
    private String key;
    @SerializedName("reg")
    private String reg;
    @SerializedName("md")
    private Integer md;

    @SerializedName("ml")
    private Integer ml;

    @SerializedName("rawCidRawData")
    private String rawCidRawData;

    public String getKey(){
        return this.key;
    }

    public Integer getMd(){return this.md;}

    @NonNull
    public Integer  getMl(){return this.ml;}

    @Nullable
    public String getRawCidRawData(){return this.rawCidRawData;}

    public String getReg(){
        return this.reg;
    }

    /**
     * This is the only mutator; it sets the value that getRawCidRawData returns and toString
     * prints.
     */
    public void setCidRawData(String rawCidRawData){ this.rawCidRawData = rawCidRawData;}

    public RefStringConfigDetails(){
    }

    public RefStringConfigDetails(String key, String reg, Integer md) {
        this(key, reg, md, null);
    }

    public RefStringConfigDetails(String key, String reg, Integer md, Integer ml) {
        this.key = key;
        this.reg = reg;
        this.md = md;
        this.ml = ml;
    }

    /**
     * String fields are wrapped in single quotes and numbers are not, so a missing key prints as
     * key='null' and a missing md prints as md=null.
     */
    @Override
    public String toString() {
        return  "RefStringConfigDetails{key='" + key + '\'' +
                ", reg='" + reg + '\'' +
                ", md=" + md +
                ", ml=" + ml +
                ", rawCidRawData='" + rawCidRawData + "'}";
    }
}

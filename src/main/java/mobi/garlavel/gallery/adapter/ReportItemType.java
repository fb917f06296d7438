package mobi.garlavel.gallery.adapter;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.annotations.SerializedName;

/**
 * Kept under its declared names; each constant carries a SerializedName string equal to its own name.
 */
@DontObfuscate
public enum ReportItemType {
    @SerializedName("EMPTY")
    EMPTY,
    @SerializedName("ERROR")
    ERROR
}

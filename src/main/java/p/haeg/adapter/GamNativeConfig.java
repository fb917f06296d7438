/*
 * Reads native ad settings from the "native" section of a root JSON object. The constructor sets
 * rawConfig and then runs parseAllConfigs. After the base parsing, that fills the details from
 * "data", the mediation type from nt_obj.md and the ad type from "type", keeping the defaults of 2
 * and 1 when those values are absent.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefJsonConfigQuanoFenDetails;

import org.json.JSONObject;

public class GamNativeConfig extends AdConfigTemplate {

    public RefJsonConfigQuanoFenDetails adDetails;
    public int mediationType = 2;
    public int adType = 1;

    public GamNativeConfig(@Nullable JSONObject rootParams) {
        super(AdObjectType.GAM_NATIVE_CID, null, null);
        if (rootParams != null) {
            // optJSONObject returns null when "native" is missing or not an object; rawConfig then
            // keeps whatever the base constructor left.
            if (rootParams.optJSONObject("native") != null) {
                rawConfig = rootParams.optJSONObject("native");
            }
        }
        parseAllConfigs();
    }

    @Override
    public void parseAllConfigs() {
        super.parseAllConfigs();
        parseDataObject();
        parseNativeObject();
        parseTypeObject();
    }

    public final void parseNativeObject() {
        JSONObject ntObject = rawConfig.optJSONObject("nt_obj");
        // Without nt_obj, mediationType keeps its current value; with nt_obj but no md, it becomes
        // 2.
        if(ntObject != null) {
            mediationType = ntObject.optInt("md", 2);
        }
    }

    @NonNull
    public RefJsonConfigQuanoFenDetails getAdDetails() {
        return adDetails;
    }

    public int getMediationType() {
        return mediationType;
    }

    public int getAdType() {
        return adType;
    }

    public final void parseDataObject() {
        JSONObject dataObject = rawConfig.optJSONObject("data");
        // A missing data section gives empty details, so the non-null getAdDetails does not return
        // null.
        if (dataObject == null) {
            adDetails = new RefJsonConfigQuanoFenDetails();
            return;
        }
        // The details are built by serializing the section back to text and parsing it with the
        // inherited gson.
        this.adDetails = gson.fromJson(dataObject.toString(), RefJsonConfigQuanoFenDetails.class);
    }

    public final void parseTypeObject() {
        if (rawConfig != null) {
            // A missing or non-numeric type yields 1.
            adType = rawConfig.optInt("type", 1);
        }
    }
}

/*
 * JSON config variant that adds an optional override of the inherited getMd value for each SDK and
 * format.
 */
package com.mibefen.sdk.configuration.model.quanofen;

import com.rentatia.sdk.configuration.model.RefJsonConfigDetails;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.util.Map;

public class RefJsonConfigQuanoFenDetails extends RefJsonConfigDetails {

    private Map<String, Map<String, Integer>> mmd;

    public Integer getActualMd(AdSdk quanoFen, AdFormat adFormat) {
        // Two-level lookup by SDK name, then by the format's lowercase name. A null map, a null
        // argument or a missing entry falls back to getMd().
        Map<String, Integer> byFormat = mmd == null || quanoFen == null ? null : mmd.get(quanoFen.getName());
        Integer md = byFormat == null || adFormat == null ? null : byFormat.get(adFormat.getLowerCaseName());
        return md != null ? md : getMd();
    }
}

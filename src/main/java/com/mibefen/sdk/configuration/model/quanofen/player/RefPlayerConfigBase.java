package com.mibefen.sdk.configuration.model.quanofen.player;

import androidx.annotation.NonNull;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;

import java.util.ArrayList;
import java.util.List;

public class RefPlayerConfigBase extends RefGenericConfigQuanoFenDetails {

    private List<String> playerViewPackageKeys;

    public RefPlayerConfigBase() {
    }

    @NonNull
    public List<String> getPlayerViewPackageKeys() {
        return playerViewPackageKeys == null ? new ArrayList<>() : playerViewPackageKeys;
    }
}

package com.mibefen.sdk.configuration.model.quanofen;

import com.rentatia.sdk.configuration.model.RefStringConfigDetails;

public class RefStringConfigQuanoFenDetails extends RefStringConfigDetails {
}

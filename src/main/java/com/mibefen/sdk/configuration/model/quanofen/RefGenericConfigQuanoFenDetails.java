package com.mibefen.sdk.configuration.model.quanofen;

import com.rentatia.sdk.configuration.model.RefGenericConfigDetails;

public class RefGenericConfigQuanoFenDetails extends RefGenericConfigDetails {
}

package com.mibefen.sdk.configuration.model.quanofen;

import com.rentatia.sdk.configuration.model.RefJsonConfigDetails;

public class RefJsonConfigQuanoFenDetails extends RefJsonConfigDetails {
}

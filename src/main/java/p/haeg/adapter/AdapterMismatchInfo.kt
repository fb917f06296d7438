/*
 * Immutable record of one network's adapter version mismatch, built from the compatibility table.
 */
package p.haeg.adapter

import com.rentatia.sdk.engine.AdSdk

class AdapterMismatchInfo (
    val adSdk: AdSdk,
    val adapterVersion: String,
    val integratedMibeFenVersion: String,
    val mibeFenVersionRange: String
)

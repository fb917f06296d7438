/*
 * Wraps a raw JSON string serialized under the key "string".
 */
package mobi.garlavel.analytics.inner.json

import serialization.StringId

data class CustomProperty(
    @StringId("string") val json: String,
)

/*
 * Five alternative names for Gson's SerializedName annotation; each one is exactly that
 * annotation.
 */
package serialization

typealias FieldKey = com.google.gson.annotations.SerializedName
typealias JsonField = com.google.gson.annotations.SerializedName
typealias JsonKey = com.google.gson.annotations.SerializedName
typealias JsonName = com.google.gson.annotations.SerializedName
typealias StringId = com.google.gson.annotations.SerializedName

package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.Screen

import serialization.SerializedName

data class AddMemeProperties(
    @SerializedName("screen")
    val screen: Screen
)

package valueevent

import mobi.garlavel.analytics.inner.json.InnerStatEvent

data class ValueEvent(
    @field:qt.c_2("properties")
    val properties: ValueEventProperties
) : InnerStatEvent()

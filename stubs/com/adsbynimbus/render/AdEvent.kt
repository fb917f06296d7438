// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): the events of a shown ad.
package com.adsbynimbus.render

enum class AdEvent {
    CLICKED,
}

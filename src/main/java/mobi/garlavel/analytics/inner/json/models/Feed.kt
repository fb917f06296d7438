package mobi.garlavel.analytics.inner.json.models

import qt.c_2

class Feed(
        @c_2("name") val feedName: String)

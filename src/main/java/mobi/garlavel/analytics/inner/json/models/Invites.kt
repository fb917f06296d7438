package mobi.garlavel.analytics.inner.json.models

import qt.c_2

data class Invites(
        @c_2("count") val count: Int)

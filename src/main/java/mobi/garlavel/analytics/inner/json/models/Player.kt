package mobi.garlavel.analytics.inner.json.models

import qt.c_2

class Player(
        @c_2("init_time_ms") val initTimeMillis: List<Int>)

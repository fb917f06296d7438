package mobi.garlavel.analytics.inner.json.models

import qt.c_2

class Frame(
        @c_2("drop") val drop: List<Int>)

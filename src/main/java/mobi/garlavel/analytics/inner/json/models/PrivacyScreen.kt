package mobi.garlavel.analytics.inner.json.models

import qt.c_2

data class PrivacyScreen(
        @c_2("name") val name: String)

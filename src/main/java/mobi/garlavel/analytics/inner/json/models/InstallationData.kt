package mobi.garlavel.analytics.inner.json.models

import qt.c_2

data class InstallationData @JvmOverloads constructor(
        @c_2("id") val id: String? = null,
        @c_2("os_ver") val osVersion: String? = null)

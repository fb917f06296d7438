package mobi.garlavel.analytics.inner.json.models

import qt.c_2

data class Memory(
        @c_2("total_size") val totalSizeInMb: Int,
        @c_2("available_size") val availableSizeInMb: List<Int>,
        @c_2("pss_used_size") val processUsedSizeInMb: List<Int>)

package y5

typealias b_2 = androidx.media3.exoplayer.offline.Download

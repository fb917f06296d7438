// Stand-in for the BidMachine SDK (io.bidmachine), which no registry here serves: it has no ad to show.
package io.bidmachine.protobuf

class AdCachePlacementControl private constructor(maxCacheSize: Int, maxRetainCount: Int) {
    class Builder internal constructor() {
        private var maxCacheSize = 0
        private var maxRetainCount = 0

        fun setMaxCacheSize(value: Int): Builder = apply { maxCacheSize = value }

        fun setMaxRetainCount(value: Int): Builder = apply { maxRetainCount = value }

        fun build(): AdCachePlacementControl = AdCachePlacementControl(maxCacheSize, maxRetainCount)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

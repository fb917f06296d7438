package app.image2

import executors.ThreadPools
import com.bumptech.glide.GlideBuilder

fun configure(builder: GlideBuilder) {
    applyConfig(builder)
}

private fun applyConfig(builder: GlideBuilder) {
    // Each of these builder slots is backed by one of the app's shared thread pools.
    builder.b(jl.b_2.a(ThreadPools.computationPool))
    builder.j(jl.b_2.a(ThreadPools.glideNetworkExecutor))
    builder.g(jl.b_2.a(ThreadPools.glideDiskExecutor))
}

/*
 * Applies the caller's block to a new EngineConfig and wraps the result in EngineImpl.
 */
package http.engine

import fz.a_2
import fz.g_2

internal object DefaultEngineFactory : g_2<EngineConfig> {
    override fun a(block: Function1<EngineConfig, Unit>): a_2 {
        val config = EngineConfig().apply(block)
        return EngineImpl(config)
    }
}

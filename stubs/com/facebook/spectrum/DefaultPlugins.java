// Stand-in for Spectrum's default plugins (spectrum-default, not served here; spectrum-core is): it adds no codec plugin.
package com.facebook.spectrum;

import com.facebook.spectrum.plugins.SpectrumPlugin;

public final class DefaultPlugins {
    private DefaultPlugins() {
    }

    public static SpectrumPlugin[] get() {
        return new SpectrumPlugin[0];
    }
}

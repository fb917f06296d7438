/*
 * Plugs the unified-bidding dependency bindings into the core module framework, under a module
 * name taken from this class and with a fixed version string.
 */
package com.smaato.sdk.ub.injections;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.SimpleModuleInterface;
import com.smaato.sdk.ub.DiUnifiedBidding;

public class UnifiedBiddingModuleInterface implements SimpleModuleInterface {

    @NonNull
    @Override
    public String moduleDiName() {
        // The key comes from the simple class name, so renaming the class changes the module name.
        return UnifiedBiddingModuleInterface.class.getSimpleName();
    }

    @Nullable
    @Override
    public DiRegistry moduleDiRegistry() {
        // Wraps the bindings from DiUnifiedBidding.createRegistry() in a fresh registry.
        return DiRegistry.of((registry) ->
                registry.addFrom(DiUnifiedBidding.createRegistry())
        );
    }

    @NonNull
    @Override
    public String version() {
        return "22.6.1";
    }
}

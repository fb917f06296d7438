/*
 * Keeps a per-key set of prebid loaders that are still in flight and refuses a new load once a key
 * already holds as many loaders as the configured caching capacity. loadPrebid reads the key from
 * the request's ad type strategy, checks the count, takes a fresh loader from the supplier,
 * records it in that key's set, and removes it when the loader reports back before passing the
 * result on. remainingCapacity reads the same sets, so it falls as loads start and rises as they
 * finish.
 */
package com.smaato.sdk.ub.prebid;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.ub.config.Configuration;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A PrebidLoader registry, that supports multiple PrebidLoaders for any unique key.
 * Count of PrebidLoaders is limited by the caching capacity, which is taken from the configuration repository.
 */
class MultiplePrebidLoaderRegistry implements PrebidLoaderRegistry {
    @NonNull
    private final Supplier<PrebidLoader> prebidLoaderSupplier;
    @NonNull
    private final ConfigurationRepository configurationRepository;
    @NonNull
    private final Logger logger;
    /**
     * Maps each unique key to the loaders that have started but not yet delivered a result; the
     * sets are never removed, only emptied.
     */
    @NonNull
    private final Map<String, Set<PrebidLoader>> prebidLoaders;

    MultiplePrebidLoaderRegistry(@NonNull Logger logger, @NonNull Supplier<PrebidLoader> prebidLoaderSupplier,
                                 @NonNull ConfigurationRepository configurationRepository) {
        this.prebidLoaderSupplier = prebidLoaderSupplier;
        this.configurationRepository = configurationRepository;
        this.logger = logger;
        this.prebidLoaders = new ConcurrentHashMap<>();
    }

    /**
     * Creates and stores an empty set the first time a key is seen, so the set returned here is
     * the one the map holds and later additions are visible to remainingCapacity.
     */
    @NonNull
    private Set<PrebidLoader> requirePrebidLoaders(@NonNull String uniqueKey) {
        Set<PrebidLoader> value = prebidLoaders.get(uniqueKey);
        if (value == null) {
            value = new HashSet<>();
            prebidLoaders.put(uniqueKey, value);
        }
        return value;
    }

    @Override
    public void loadPrebid(@NonNull PrebidRequest prebidRequest,
                           @NonNull Configuration configuration,
                           @NonNull PrebidLoader.Listener listener) {
        final Set<PrebidLoader> prebidLoaders = requirePrebidLoaders(prebidRequest.adTypeStrategy.getUniqueKey());
        final int cachingCapacity = configurationRepository.get().cachingCapacity;
        // With a capacity of 2 and two loads still running for this key, the third request is
        // rejected with CACHE_LIMIT_REACHED and no loader is created.
        if (prebidLoaders.size() >= cachingCapacity) {
            logger.debug(LogDomain.CORE,
                    String.format("Unable to put additional Ad to cache. The capacity of %s entries is exceeded for the adSpaceId: %s", cachingCapacity, prebidRequest.adSpaceId));
            listener.onResult(Either.right(new PrebidError(prebidRequest, PrebidLoader.Error.CACHE_LIMIT_REACHED)));
            return;
        }
        final PrebidLoader prebidLoader = prebidLoaderSupplier.get();
        // The loader is counted before it starts, so a load that is still running already takes up
        // a slot.
        prebidLoaders.add(prebidLoader);
        prebidLoader.loadPrebid(prebidRequest, configuration, either -> {
            // Frees the slot before forwarding the result, so the listener sees the key's capacity
            // restored.
            prebidLoaders.remove(prebidLoader);
            listener.onResult(either);
        });
    }

    @Override
    public int remainingCapacity(@NonNull String uniqueKey) {
        final Set<PrebidLoader> prebidLoaders = this.prebidLoaders.get(uniqueKey);
        final int cachingCapacity = configurationRepository.get().cachingCapacity;
        // A key that has never been loaded reports the full configured capacity; otherwise, for
        // example, a capacity of 5 with 2 running gives 3.
        return prebidLoaders != null ? cachingCapacity - prebidLoaders.size() : cachingCapacity;
    }
}

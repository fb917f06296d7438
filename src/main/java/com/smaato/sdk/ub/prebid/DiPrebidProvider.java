/*
 * Builds the dependency registry for the prebid part of the SDK, telling the container how to
 * construct PrebidProvider and everything beneath it. Each factory receives the container c and
 * resolves its own dependencies from it, so asking for a PrebidProvider pulls in the response
 * mapper provider, the loader provider, the event logger and the request factory in turn. The
 * request and response mapping registrations are merged in from a separate helper. The loader's
 * endpoint comes from remote configuration that is read when its factory runs.
 */
package com.smaato.sdk.ub.prebid;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.kpi.KpiDBHelper;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.remoteconfig.global.GenericConfigProvider;
import com.smaato.sdk.core.remoteconfig.publisher.ConfigurationProvider;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.util.CurrentTimeProvider;
import com.smaato.sdk.ub.prebid.api.ApiPrebidResponseMapper;
import com.smaato.sdk.ub.prebid.api.model.request.DiRequestMapping;
import com.smaato.sdk.ub.prebid.api.model.request.PrebidRequestMapper;
import com.smaato.sdk.ub.prebid.api.model.response.DiResponseMapping;

public final class DiPrebidProvider {

    @NonNull
    public static DiRegistry createRegistry() {
        // Dependencies are looked up inside each lambda rather than at registration, so a factory
        // may name types registered further down, such as PrebidLoader, PrebidEventLogger or the
        // request mappers.
        return DiRegistry.of(diRegistry -> {
            diRegistry.registerFactory(PrebidProvider.class,
                    c -> new PrebidProvider(
                            c.get(ConfigurationProvider.class),
                            c.get(PrebidRequestFactory.class),
                            c.get(CurrentTimeProvider.class),
                            UbCommonInterface.getUnifiedBiddingEventErrorReporter(c),
                            c.get(UbCache.class),
                            c.get(PrebidEventLogger.class),
                            c.get(PrebidLoaderProvider.class),
                            c.get(PrebidResponseMapperProvider.class)
                    )
            );

            diRegistry.registerFactory(PrebidResponseMapperProvider.class,
                    c -> new PrebidResponseMapperProvider(
                            c.get(PrebidMapperFactory.class)
                    )
            );

            diRegistry.registerFactory(PrebidMapperFactory.class,
                    c -> new PrebidMapperFactory());

            // The loader is passed as a supplier, so c.get(PrebidLoader.class) runs each time the
            // supplier is called, not once when the loader provider is built.
            diRegistry.registerFactory(PrebidLoaderProvider.class,
                    c -> new PrebidLoaderProviderImpl(
                            DiLogLayer.getLoggerFrom(c),
                            () -> c.get(PrebidLoader.class)));

            // The endpoint is read from the generic configuration at the moment this factory runs;
            // a loader built earlier keeps the URL that was current then.
            diRegistry.registerFactory(PrebidLoader.class,
                    c -> new PrebidLoader(
                            c.get(GenericConfigProvider.class).getConfiguration().getConfigUrls().getSomaUbUrl(),
                            CoreModuleInterface.getHttpClientWithStatusToException(c),
                            c.get(PrebidRequestMapper.class),
                            c.get(ApiPrebidResponseMapper.class),
                            c.get(KpiDBHelper.class)
                    ));

            diRegistry.addFrom(createRequestMappingRegistry());

            diRegistry.registerFactory(PrebidEventLogger.class,
                    c -> new PrebidEventLogger(
                            DiLogLayer.getLoggerFrom(c),
                            c.get(DataCollector.class),
                            c.get(ConfigurationProvider.class)
                    ));
        });
    }

    /**
     * Groups the request factory with the response and request mapping registries. createRegistry
     * merges the result, so the factories above can resolve PrebidRequestFactory and the mapping
     * types from the same container.
     */
    private static DiRegistry createRequestMappingRegistry() {
        return DiRegistry.of(diRegistry -> {
            diRegistry.registerFactory(PrebidRequestFactory.class,
                    c -> new PrebidRequestFactory());

            diRegistry.addFrom(DiResponseMapping.createRegistry());
            diRegistry.addFrom(DiRequestMapping.createRegistry());
        });
    }
}

/*
 * Builds a dependency registry that wires the mappers which turn a prebid server response into ad
 * responses. ApiPrebidResponseMapper depends on AdResponseMapper and on PrebidResponseMapper,
 * which in turn depends on SeatbidMapper and BidMapper. Both top-level mappers share the
 * header-value utilities and a logger taken from DiLogLayer.
 */
package com.smaato.sdk.ub.prebid.api.model.response;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.api.ExpirationTimestampFactory;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.HeaderValueUtils;
import com.smaato.sdk.ub.prebid.api.AdResponseMapper;
import com.smaato.sdk.ub.prebid.api.ApiPrebidResponseMapper;

public final class DiResponseMapping {

    @NonNull
    public static DiRegistry createRegistry() {
        return DiRegistry.of(diRegistry -> {

            diRegistry.registerFactory(AdResponseMapper.class, constructor -> new AdResponseMapper(
                    constructor.get(HeaderValueUtils.class),
                    DiLogLayer.getLoggerFrom(constructor),
                    constructor.get(ExpirationTimestampFactory.class)
            ));

            // This factory refers to PrebidResponseMapper, which is registered further down. That
            // works because the lambda body only runs when the type is requested, not at
            // registration.
            diRegistry.registerFactory(ApiPrebidResponseMapper.class, constructor -> new ApiPrebidResponseMapper(
                    constructor.get(HeaderValueUtils.class),
                    DiLogLayer.getLoggerFrom(constructor),
                    constructor.get(PrebidResponseMapper.class),
                    constructor.get(AdResponseMapper.class)
            ));

            diRegistry.registerFactory(PrebidResponseMapper.class, diConstructor -> new PrebidResponseMapper(
                    diConstructor.get(SeatbidMapper.class)
            ));

            // SeatbidMapper gets its own new BidMapper rather than the one registered below, so
            // the BidMapper factory is not used by this chain.
            diRegistry.registerFactory(SeatbidMapper.class, diConstructor -> new SeatbidMapper(
                    new BidMapper()
            ));

            diRegistry.registerFactory(BidMapper.class, diConstructor -> new BidMapper());

        });
    }
}

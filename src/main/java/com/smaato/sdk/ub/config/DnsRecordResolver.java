/*
 * Looks up TXT records under a host name built from the publisher id and the build's DNS domain.
 * It merges the query-string-style text of every answer into one key-value map. An empty publisher
 * id gives an empty map, and so does a DNS failure, which is also logged.
 */
package com.smaato.sdk.ub.config;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.smaato.sdk.core.dns.DnsException;
import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.dns.ResolverResult;
import com.smaato.sdk.core.dns.TXT;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.ub.BuildConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class DnsRecordResolver {

    private static final String URL_FORMATTER = "%s." + BuildConfig.DNS_URL;

    @NonNull
    private final Logger logger;
    @NonNull
    private final DnsResolver dnsResolver;

    DnsRecordResolver(@NonNull Logger logger, @NonNull DnsResolver dnsResolver) {
        this.logger = Objects.requireNonNull(logger);
        this.dnsResolver = Objects.requireNonNull(dnsResolver);
    }

    @NonNull
    private Map<String, String> parseQueryString(@NonNull String query) {
        if (TextUtils.isEmpty(query)) {
            return Collections.emptyMap();
        } else {
            Map<String, String> queryPairs = new HashMap<>();
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                int idx = pair.indexOf("=");
                String key = idx > 0 ? pair.substring(0, idx) : pair;
                String value = idx > 0 && pair.length() > idx + 1 ? pair.substring(idx + 1) : null;
                queryPairs.put(key, value);
            }
            return queryPairs;
        }
    }

    @WorkerThread
    @NonNull
    Map<String, String> resolve(@NonNull String publisherId) {
        if (TextUtils.isEmpty(publisherId)) {
            return Collections.emptyMap();
        }
        final ResolverResult resolverResult;
        try {
            resolverResult = dnsResolver.resolve(
                    String.format(URL_FORMATTER, publisherId),
                    TXT.class
            );
        } catch (DnsException exception) {
            logger.error(
                    LogDomain.UNIFIED_BIDDING,
                    exception,
                    "Failed to perform a query of DNS record"
            );
            return Collections.emptyMap();
        }
        // All answers are folded into one HashMap, so a key present in several TXT answers keeps
        // the value from whichever answer is merged last.
        return Iterables.reduce(
                resolverResult.getAnswers(),
                new HashMap<>(),
                (txt, map) -> {
                    map.putAll(parseQueryString(txt.getText()));
                    return map;
                }
        );
    }

}

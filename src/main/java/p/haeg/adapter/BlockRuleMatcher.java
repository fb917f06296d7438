/*
 * Decides whether a URL, or any string inside a JSON tree, hits a configured block rule. Two rule
 * tables come from the config service: one for iframe sources and one general table. Both are
 * keyed by character-reversed domains, and each value is either a string or an object mapping URL
 * paths, wildcard patterns or Play Store app ids to values. matchRules tries a debug override
 * first, then the Play Store id lookup, then domain suffixes from longest to shortest. ruleCache
 * remembers the last rule matched per URL, so each BlockMatch can flag whether that URL's rule
 * differs from the previous one.
 */
package p.haeg.adapter;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlockRuleMatcher {
    /**
     * Captures the value of an id query parameter made of letters, digits, underscores and dots,
     * as in a Play Store details link.
     */
    public static final Pattern idPattern = Pattern.compile("\\?id=([a-zA-Z0-9_\\.]+)");

    public final JSONObject getPrimaryRules() {
        return SdkInitializer.INSTANCE.getConfigService().getIframeBlockRules();
    }

    /**
     * Maps a URL, or the debug key, to the last Rule stored for it; isRuleUnchanged reads it to
     * set each BlockMatch's changed flag.
     */
    public final Map<String, Rule> ruleCache = new HashMap<>();

    public BlockRuleMatcher() {
        this.rulesJson = new JSONObject();
    }

    public JSONObject rulesJson;

    public final JSONObject getSecondaryRules() {
        return SdkInitializer.INSTANCE.getConfigService().getBlockRules();
    }

    public void resetRules() {
        ruleCache.clear();
    }

    public void clearRules() {
        ruleCache.clear();
    }

    @NonNull
    public BlockMatch checkUrl(@NonNull String url, @Nullable String tagName) throws JSONException {
        BlockMatch result;

        // Only iframe tags, compared case-insensitively, consult the primary rules, and a hit
        // there is marked with rdType 2. Otherwise, or when the primary rules miss, the general
        // rules decide.
        if (tagName != null && tagName.equalsIgnoreCase("IFRAME")) {
            result = matchRules(url, getPrimaryRules());
            if (result.isMatched()) {
                result.rdType = 2;
                return result;
            }
        }

        result = matchRules(url, getSecondaryRules());

        return result;
    }

    @NonNull
    public BlockMatch checkUrlDirect(@Nullable String urlToCheck) throws JSONException {
        @NonNull BlockMatch matchResult;

        if (TextUtils.isEmpty(urlToCheck)) {
            matchResult = new BlockMatch(false);
        } else {
            matchResult = matchRules(urlToCheck, getSecondaryRules());
        }

        return matchResult;
    }

    @NonNull
    public Set<BlockMatch> collectBlockResults(@Nullable JSONObject jsonObject) throws JSONException {
        Set<BlockMatch> matchResults = new HashSet<>();
        // Null or empty objects return an empty set at once; JSON scans use only the general
        // rules.
        if (jsonObject == null || jsonObject.length() < 1) {
            return matchResults;
        }
        matchResults = collectFromJson(jsonObject, getSecondaryRules(), matchResults);
        return matchResults;
    }

    @NonNull
    public final Set<BlockMatch> collectFromJson(@NonNull JSONObject jsonObject, JSONObject rulesToUse, @NonNull Set<BlockMatch> roles) throws JSONException {
        Iterator<String> keys = jsonObject.keys();
        String currentKey;
        while (keys.hasNext()) {
            currentKey = keys.next();
            Object value = jsonObject.get(currentKey);
            // Only string and URL values are matched; numbers and booleans are skipped. Nested
            // objects and non-empty arrays are walked recursively with the same accumulating set.
            if (value instanceof String || value instanceof URL) {
                BlockMatch result = matchRules(jsonObject.getString(currentKey), rulesToUse);
                if (result.isMatched()) {
                    roles.add(result);
                }
            } else if (value instanceof JSONObject) {
                roles = collectFromJson(jsonObject.getJSONObject(currentKey), rulesToUse, roles);
            } else if (value instanceof JSONArray) {
                JSONArray jsonArray = jsonObject.getJSONArray(currentKey);
                if (jsonArray.length() > 0) {
                    // The array is turned into an object keyed by the names from
                    // JsonUtils.createIndexArray, so the object walk can reach its elements.
                    roles = collectFromJson(jsonArray.toJSONObject(JsonUtils.createIndexArray(jsonArray.length())), rulesToUse, roles);
                }
            }
        }
        return roles;
    }

    @NonNull
    public final BlockMatch matchRules(@NonNull String url, @NonNull JSONObject rules) {
        Uri parsed = Uri.parse(url);
        String reversedHost = parsed.getHost();

        BlockMatch debugBlockDomain = matchDebugBlockDomain(url, reversedHost);
        if (debugBlockDomain != null) return debugBlockDomain;

        BlockMatch blockMatch = new BlockMatch(false);
        if (reversedHost == null) return blockMatch;

        BlockMatch playMatch = matchGooglePlayId(url, rules, reversedHost);
        if (playMatch.isMatched()) return playMatch;

        // For host 'ads.example.com' this yields 'moc.elpmaxe.sda' then 'moc.elpmaxe', so the most
        // specific rule key is tried first.
        List<String> domainParts = splitDomainSuffixes(reversedHost);
        domainParts = reverseEachLabel(domainParts);

        for (int index = 0; index < domainParts.size(); index++) {
            String candidate = domainParts.get(index);
            if (!rules.has(candidate)) {
                continue;
            }
            // An object value holds path-level rules: every suffix, shortest first, is handed to
            // matchRuleCandidates. If none yields a match, the loop moves on to the next shorter
            // key.
            if (rules.optJSONObject(candidate) != null) {
                List<String> reversed = new ArrayList<>(domainParts);
                Collections.reverse(reversed);
                BlockMatch candidateMatch = matchRuleCandidates(url, candidate, reversed, rules);
                if (candidateMatch != null) return candidateMatch;
            } else {
                // A plain string value blocks the whole domain, but a path rule stored under this
                // suffix or a shorter one still takes precedence when it matches.
                String matchedValue = rules.optString(candidate);
                if (TextUtils.isEmpty(matchedValue)) {
                    continue;
                }

                List<String> reversed = new ArrayList<>(domainParts.subList(index, domainParts.size()));
                Collections.reverse(reversed);
                BlockMatch candidateMatch = matchRuleCandidates(url, candidate, reversed, rules);

                if (candidateMatch != null) return candidateMatch;
                Rule rule = new Rule(candidate, matchedValue);
                // The last flag is true unless this exact rule was already stored for this URL.
                blockMatch = new BlockMatch(true, url, candidate, matchedValue, !isRuleUnchanged(url, rule));
                storeRule(url, rule);
                return blockMatch;
            }
        }

        return blockMatch;
    }

    @Nullable
    public final BlockMatch matchRuleCandidates(@NonNull String url, @NonNull String originalKey, @NonNull List<String> candidates, @NonNull JSONObject rules) {
        // Candidates are scanned in the given order. Within a candidate's object, the paths are
        // tried in names() order before the empty-key entry, which matches any URL on that domain.
        if (candidates.isEmpty()) {
            return null;
        }

        for (String candidate : candidates) {
            JSONObject candidateJson = rules.optJSONObject(candidate);
            if (candidateJson == null) continue;

            JSONArray rulePaths = candidateJson.names();

            for (int i = 0; i < rulePaths.length(); i++) {
                String path = rulePaths.optString(i);
                String value = candidateJson.optString(path);

                // A path containing '*' is matched against the whole URL as a regex. A literal
                // path only needs to appear anywhere in the URL, and its value must be non-empty.
                if (path.contains("*")) {
                    if (url.matches(wildcardToRegex(path))) {
                        Rule rule = new Rule(originalKey, path, value);
                        BlockMatch result = new BlockMatch(true, url, candidate, value, path, !isRuleUnchanged(url, rule));
                        storeRule(url, rule);
                        return result;
                    }
                } else if (url.contains(path) && !path.isEmpty() && !TextUtils.isEmpty(value)) {
                    Rule rule = new Rule(originalKey, path, value);
                    BlockMatch result = new BlockMatch(true, url, candidate, value, path, !isRuleUnchanged(url, rule));
                    storeRule(url, rule);
                    return result;
                }
            }

            if (candidateJson.has("")) {
                String rootValue = candidateJson.optString("");
                Rule rule = new Rule(originalKey, rootValue);
                BlockMatch result = new BlockMatch(true, url, candidate, rootValue, !isRuleUnchanged(url, rule));
                storeRule(url, rule);
                return result;
            }
        }

        return null;
    }

    /**
     * Builds every suffix of the host that still has at least two labels, shortest first, e.g.
     *      For 'url1.url2.url3.url4' host we will have:
     *            url3.url4
     *            url2.url3.url4
     *            url1.url2.url3.url4
     */
    @NonNull
    public final List<String> splitDomainSuffixes(@NonNull String domainParts) {
        List<String> domainsSuffixes = new ArrayList<>();
        StringBuilder builder = new StringBuilder(domainParts);
        String[] parts = builder.toString().split("\\.");
        // Stops one label short of the end, so a single-label host yields an empty list and no
        // rule is looked up.
        for (int i = 0; i < parts.length - 1; i++) {
            builder = new StringBuilder(parts[i]);
            for (int j = i + 1; j < parts.length; j++) {
                builder.append("." + parts[j]);
            }
            domainsSuffixes.add(builder.toString());
        }
        Collections.reverse(domainsSuffixes);
        return domainsSuffixes;
    }

    @NonNull
    public final List<String> reverseEachLabel(@NonNull List<String> domainParts) {
        StringBuilder builder;

        List<String> reversedParts = new ArrayList<>();
        for (int index = 0; index < domainParts.size(); index++) {
            String part = domainParts.get(index);
            builder = new StringBuilder(part);
            reversedParts.add(builder.reverse().toString());
        }

        Collections.reverse(reversedParts);

        return reversedParts;
    }

    public final void storeRule(String url, Rule rule) {
        ruleCache.put(url, rule);
    }

    /**
     * True only when a Rule with equal domain, path and value is already cached for this URL;
     * callers negate it to flag a new or changed match.
     */
    public final boolean isRuleUnchanged(String url, Rule newRule) {
        Rule existing = ruleCache.get(url);
        return existing != null && existing.equals(newRule);
    }

    @Nullable
    public final BlockMatch matchDebugBlockDomain(String url, String reversedHost) {
        BlockMatch blockMatch;
        MibeFenManager sdkInstance = MibeFenManager.INSTANCE;
        // Debug overrides apply only when a configuration exists with debug on. Block-all matches
        // every input under a fixed reversed test domain and a fixed value, cached under that key
        // rather than the URL.
        if ((sdkInstance.getConfiguration() != null) && sdkInstance.getConfiguration().getDebugConfig().isDebug()) {
            if (sdkInstance.getConfiguration().getDebugConfig().isBlockAll()) {
                String fakeDomain = "testing.block-domain.com";
                StringBuilder reversedDomain = new StringBuilder(fakeDomain).reverse();
                String key = reversedDomain.toString();
                Rule rule = new Rule(key, null, "1#11:m");
                blockMatch = new BlockMatch(true, "https://debug.block-domain.com", key, "1#11:m", !isRuleUnchanged(key, rule));
                storeRule(key, rule);
                return blockMatch;
            }

            Iterator<String> debugDomainsIterator = sdkInstance.getConfiguration().getDebugConfig().getBlockDomains().iterator();
            while (debugDomainsIterator.hasNext()) {
                String debugDomain = debugDomainsIterator.next();
                // An entry matches only when its characters, reversed, equal the host exactly; no
                // suffix matching is done here.
                String debugReversedHost = new StringBuilder(debugDomain).reverse().toString();
                if (debugReversedHost.equals(reversedHost)) {
                    Rule rule = new Rule(url, null, "1#11:m");
                    blockMatch = new BlockMatch(true, debugDomain, url, "1#11:m", !isRuleUnchanged(url, rule));
                    storeRule(url, rule);
                    return blockMatch;
                }
            }
        }
        return null;
    }

    @NonNull
    public final String wildcardToRegex(@NonNull String wildCardToConvert) {
        // Each '*' splits the pattern into quoted literal pieces joined by '.*', e.g. 'ads*banner'
        // gives '.*(\Qads\E)+.*(\Qbanner\E)+.*', which String.matches tests against the full URL.
        StringBuilder sb = new StringBuilder(".*");
        for (String part : wildCardToConvert.split("\\*")) {
            sb.append("(").append(Pattern.quote(part)).append(")+").append(".*");
        }
        return sb.toString();
    }

    @NonNull
    public final BlockMatch matchGooglePlayId(@NonNull String url, @NonNull JSONObject rules, String reversedHost) {
        BlockMatch blockMatch;
        if (reversedHost.equals("play.google.com")) {
            // HTML entities are decoded first, so an entity-escaped link still exposes '?id='. The
            // rules object under the reversed host is keyed by app id.
            String spannedHtml = Html.fromHtml(url).toString();
            Matcher matcher = idPattern.matcher(spannedHtml);

            if (matcher.find()) {
                try {
                    String idFound = matcher.group(1);
                    if (!TextUtils.isEmpty(idFound)) {
                        String playStoreKey = reverseEachLabel(Collections.singletonList(reversedHost)).get(0);
                        JSONObject ruleParts = rules.optJSONObject(playStoreKey);
                        if (ruleParts != null && ruleParts.has(idFound)) {
                            String matchedValue = ruleParts.optString(idFound);
                            Rule rule = new Rule(playStoreKey, idFound, matchedValue);
                            blockMatch = new BlockMatch(true, url, playStoreKey, matchedValue, idFound, !isRuleUnchanged(url, rule));
                            storeRule(url, rule);
                            return blockMatch;
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    SdkLogger.logException(e);
                }
            }
        }

        return new BlockMatch(false);
    }

    /**
     * Identity of a match for caching: two Rules are equal when domain, path and value are all
     * equal, nulls included. The two-argument constructor uses an empty path.
     */
    public class Rule {
        public String domain;
        public String path;
        public String value;

        public Rule(String domain, String value) {
            this.domain = domain;
            this.path = "";
            this.value = value;
        }

        public Rule(String domain, String path, String value) {
            this.domain = domain;
            this.path = path;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Rule rule = (Rule) o;
            return Objects.equals(domain, rule.domain) &&
                    Objects.equals(path, rule.path) &&
                    Objects.equals(value, rule.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(domain, path, value);
        }
    }
}

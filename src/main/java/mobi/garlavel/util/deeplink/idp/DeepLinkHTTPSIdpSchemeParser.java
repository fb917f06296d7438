/*
 * Lets an HTTPS deep-link parser also recognise short links of the form links.example/i/<code>. It
 * then pulls the code out as the link content. isContent accepts a link if either the parent
 * parser or this extra pattern matches it. getContent tries the extra pattern first and uses the
 * parent's result for anything else.
 */
package mobi.garlavel.util.deeplink.idp;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser;
import mobi.garlavel.util.deeplink.DeepLinkHttpsSchemaPatterns;
import mobi.garlavel.util.deeplink.DeepLinkMatcher;

public class DeepLinkHTTPSIdpSchemeParser extends DeepLinkHTTPSSchemeParser {

    private static final Pattern idpLinkPattern = Pattern.compile("^(?:https?://)?(links\\.example/i/(\\w{0,9}))(?:/)?(?:\\?.+|$)");

    public DeepLinkHTTPSIdpSchemeParser(DeepLinkHttpsSchemaPatterns deepLinkHttpsSchemaPatterns,
                                        OpenChatEnabledCriterion chatCriterion,
                                        NewChatCriterion newChatCriterion,
                                        RootMenuItemProvider rootMenuItemProvider,
                                        StoreSafeModeCriterion storeSafeModeCriterion) {
        super(deepLinkHttpsSchemaPatterns, chatCriterion, newChatCriterion, rootMenuItemProvider, storeSafeModeCriterion);
    }

    @Override
    public String getContent(Uri link) {
        List<Pattern> patterns = Collections.singletonList(idpLinkPattern);
        // Group 2 is asked for, not group 1, so the result is the bare code without the host and
        // /i/ prefix.
        String content = DeepLinkMatcher.INSTANCE.getMatchingGroup(link.toString(), patterns, 2);
        // A null or empty result, such as for "links.example/i/" with no code, falls through to
        // the parent's extraction.
        if (!TextUtils.isEmpty(content)) return content;

        return super.getContent(link);
    }

    @Override
    public boolean isContent(Uri link) {
        List<Pattern> patterns = Collections.singletonList(idpLinkPattern);
        // The parent's patterns are checked first, and the extra pattern is only tried when they
        // all reject the link.
        return super.isContent(link) || DeepLinkMatcher.INSTANCE.isMatchedToRegexp(link.toString(), patterns);
    }
}

package app.deeplink.idp;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import app.chat.ChatFeatures;
import app.chat.criteria.ChatEnabledCriterion;
import app.deeplink.DeepLinkPatterns;
import app.deeplink.LinkIntentHandler;
import app.deeplink.PatternMatcher;
import app.features.AppFeatureChecker;
import app.gallery2.FeaturedFeedSource;

public class IdpLinkIntentHandler extends LinkIntentHandler {

    private static final Pattern idpLinkPattern = Pattern.compile("^(?:https?://)?(links\\.example/i/(\\w{0,9}))(?:/)?(?:\\?.+|$)");

    public IdpLinkIntentHandler(DeepLinkPatterns config,
                                ChatEnabledCriterion authManager,
                                ChatFeatures featureToggles,
                                FeaturedFeedSource fallbackProvider,
                                AppFeatureChecker connectivity) {
        super(config, authManager, featureToggles, fallbackProvider, connectivity);
    }

    @Override
    public String getContentId(Uri uri) {
        List<Pattern> patterns = Collections.singletonList(idpLinkPattern);
        String content = PatternMatcher.INSTANCE.extractGroup(uri.toString(), patterns, 2);
        if (!TextUtils.isEmpty(content)) return content;

        return super.getContentId(uri);
    }

    @Override
    public boolean isContentLink(Uri uri) {
        List<Pattern> patterns = Collections.singletonList(idpLinkPattern);
        return super.isContentLink(uri) || PatternMatcher.INSTANCE.matches(uri.toString(), patterns);
    }
}

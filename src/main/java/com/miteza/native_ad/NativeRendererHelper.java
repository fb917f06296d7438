/*
 * Binds native ad fields to views: text, call-to-action, sponsored label, privacy icon, and extra
 * fields looked up by ID. Every method accepts null views and does nothing for them. Text is
 * cleared before new content is set, so a recycled view never keeps old text when the new value is
 * null.
 */
package com.miteza.native_ad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.assertion.SoftAssert;

import java.util.Map;

public class NativeRendererHelper {

    public static void addTextView(@Nullable final TextView textView, @Nullable final String contents) {
        if (textView == null) {
            return;
        }
        textView.setText(null);
        if (contents != null) {
            textView.setText(contents);
        }
    }

    public static void addCtaButton(@Nullable final TextView ctaTextView, @Nullable final View rootView, @Nullable final String contents) {
        addTextView(ctaTextView, contents);
        if (ctaTextView == null || rootView == null) {
            return;
        }
        ctaTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull final View v) {
                // A click on the CTA is forwarded to the root view, so the CTA triggers whatever
                // click listener the root view has.
                rootView.performClick();
            }
        });
    }

    public static void addSponsoredView(@Nullable final String sponsored, @Nullable final TextView sponsoredTextView) {
        if (sponsoredTextView == null) {
            return;
        }
        addTextView(sponsoredTextView, sponsored);
        // The label is hidden with GONE when its text is null or empty, so it takes no layout
        // space.
        sponsoredTextView.setVisibility(TextUtils.isEmpty(sponsored) ? View.GONE : View.VISIBLE);
    }

    public static void addPrivacyInformationIcon(@Nullable final ImageView privacyIconImageView, @Nullable final String privacyIconImageUrl, @Nullable final String privacyIconClickthroughUrl) {
        if (privacyIconImageView == null) {
            return;
        }
        // Without a clickthrough URL, the icon is made INVISIBLE, which keeps its layout space,
        // and its old listener is removed, even when an image URL exists.
        if (TextUtils.isEmpty(privacyIconClickthroughUrl)) {
            privacyIconImageView.setOnClickListener(null);
            privacyIconImageView.setVisibility(View.INVISIBLE);
            return;
        }
        // With a clickthrough URL but no image URL, the icon becomes visible with whatever
        // drawable it already has.
        if (!TextUtils.isEmpty(privacyIconImageUrl)) {
            NativeImageHelper.loadImageView(privacyIconImageUrl, privacyIconImageView);
        }
        privacyIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull final View v) {
                openUrl(v.getContext(), privacyIconClickthroughUrl);
            }
        });
        privacyIconImageView.setVisibility(View.VISIBLE);
    }

    public static void updateExtras(@Nullable final View mainView, @NonNull final Map<String, Integer> extrasIds, @NonNull final Map<String, Object> extras) {
        if (mainView == null) {
            return;
        }
        // Each extras key maps to a view ID. Image views and text views are cleared, then an image
        // view loads a String value as a URL and a text view shows it. Any other view type, or an
        // ID that is not found, is skipped. For example, a key mapped to a TextView with the
        // Double value 4.5 leaves that view empty.
        for (final Map.Entry<String, Integer> entry : extrasIds.entrySet()) {
            final View view = mainView.findViewById(entry.getValue());
            final Object content = extras.get(entry.getKey());
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(null);
                if (content instanceof String) {
                    NativeImageHelper.loadImageView((String) content, (ImageView) view);
                }
            } else if (view instanceof TextView) {
                ((TextView) view).setText(null);
                if (content instanceof String) {
                    addTextView((TextView) view, (String) content);
                }
            }
        }
    }

    private static void openUrl(@NonNull final Context context, @NonNull final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is required because the view's context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the URL, the failure is reported through SoftAssert instead
            // of being thrown from the click.
            SoftAssert.fail("No activity to open privacy information url: " + url, e);
        }
    }
}

// Stand-in for androidx.emoji (emoji and emoji-bundled, not served here): hands on to androidx.emoji2, and loads the bundled emoji font from the app assets when it is there.
package androidx.emoji.bundled;

import android.content.Context;
import androidx.emoji.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    static final String FONT_NAME = "NotoColorEmojiCompat.ttf";

    public BundledEmojiCompatConfig(Context context) {
        super(new AssetLoader(context.getApplicationContext()));
    }

    private static final class AssetLoader implements androidx.emoji2.text.EmojiCompat.MetadataRepoLoader {
        private final Context context;

        AssetLoader(Context context) {
            this.context = context;
        }

        @Override
        public void load(androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback) {
            new Thread(() -> {
                try {
                    callback.onLoaded(MetadataRepo.create(context.getAssets(), FONT_NAME));
                } catch (Throwable t) {
                    callback.onFailed(t);
                }
            }, "EmojiCompatInitializer").start();
        }
    }
}

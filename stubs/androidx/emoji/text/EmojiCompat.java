// Stand-in for androidx.emoji (emoji and emoji-bundled, not served here): hands on to androidx.emoji2, and loads the bundled emoji font from the app assets when it is there.
package androidx.emoji.text;

public final class EmojiCompat {
    private EmojiCompat() {
    }

    public static androidx.emoji2.text.EmojiCompat init(Config config) {
        return androidx.emoji2.text.EmojiCompat.init(config);
    }

    public static androidx.emoji2.text.EmojiCompat get() {
        return androidx.emoji2.text.EmojiCompat.get();
    }

    public abstract static class Config extends androidx.emoji2.text.EmojiCompat.Config {
        protected Config(androidx.emoji2.text.EmojiCompat.MetadataRepoLoader loader) {
            super(loader);
        }
    }

    public abstract static class InitCallback extends androidx.emoji2.text.EmojiCompat.InitCallback {
    }
}

// Stand-in for the vivo ad SDK's init settings (media id, express mode), under the name the app imports.
package ads.slot;

public class NativeAdSlot {
    private final String mediaId;
    private final boolean express;

    private NativeAdSlot(String mediaId, boolean express) {
        this.mediaId = mediaId;
        this.express = express;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isExpress() {
        return express;
    }

    public static class NativeSlotBuilder {
        private String mediaId;
        private boolean express;

        public NativeSlotBuilder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public NativeSlotBuilder setExpress(boolean express) {
            this.express = express;
            return this;
        }

        public NativeAdSlot build() {
            return new NativeAdSlot(mediaId, express);
        }
    }
}

// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile;

import java.util.List;

public abstract class VideoBaseAdUnit extends AdUnit {
    private Parameters parameters;

    protected VideoBaseAdUnit(String configId) {
        super(configId);
    }

    public Parameters getParameters() {
        return parameters;
    }

    /**
     * The parameters are only held and never read, unlike Prebid Mobile, which puts them into the
     * video bid request.
     */
    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public static class Parameters {
        private List<Signals.Api> api;
        private List<String> mimes;
        private List<Signals.Protocols> protocols;
        private List<Signals.PlaybackMethod> playbackMethod;

        public List<Signals.Api> getApi() {
            return api;
        }

        public void setApi(List<Signals.Api> api) {
            this.api = api;
        }

        public List<String> getMimes() {
            return mimes;
        }

        public void setMimes(List<String> mimes) {
            this.mimes = mimes;
        }

        public List<Signals.Protocols> getProtocols() {
            return protocols;
        }

        public void setProtocols(List<Signals.Protocols> protocols) {
            this.protocols = protocols;
        }

        public List<Signals.PlaybackMethod> getPlaybackMethod() {
            return playbackMethod;
        }

        public void setPlaybackMethod(List<Signals.PlaybackMethod> playbackMethod) {
            this.playbackMethod = playbackMethod;
        }
    }
}

// Stand-in for the ad SDK: an ad request.
package request;

import builder.AdRequestBuilder;

public class AdLoadRequest {
    public final AdRequestBuilder builder;

    public AdLoadRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}

// Stand-in for the ad SDK: the builder of an ad request.
package builder;

public class AdRequestBuilder {
    public final int variant;

    public AdRequestBuilder(int variant) {
        this.variant = variant;
    }
}

// Stand-in for the ad SDK: an ad request, and its builder e.a.
package b.b.b.a.a;

import builder.AdRequestBuilder;
import request.AdLoadRequest;

public class e extends AdLoadRequest {
    public e(a builder) {
        super(builder);
    }

    public static class a extends AdRequestBuilder {
        public a() {
            super(0);
        }

        public e a() {
            return new e(this);
        }
    }
}

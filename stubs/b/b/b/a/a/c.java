// Stand-in for the ad SDK: an interstitial's listener, d() when loaded, a(code) when it failed.
package b.b.b.a.a;

public interface c {
    void d();

    void a(int errorCode);
}

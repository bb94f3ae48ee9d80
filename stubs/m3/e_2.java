// Stand-in for the Mobile Ads SDK's ad request and its builder: an ad service, not rebuilt here.
package m3;

public final class e_2 {

    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}

package F0;

import A.g_2;

/** Stand-in for the ad SDK's ad request, built from its builder. */
public final class d_2 {
    public final g_2 builder;

    public d_2(g_2 builder) {
        this.builder = builder;
    }
}

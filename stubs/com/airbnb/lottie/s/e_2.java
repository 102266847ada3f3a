// Stand-in for Lottie's KeyPath (the app calls it com.airbnb.lottie.s.e_2): the layer names a value callback applies to.
package com.airbnb.lottie.s;

public class e_2 {
    public final String[] keys;

    public e_2(String... keys) {
        this.keys = keys;
    }
}

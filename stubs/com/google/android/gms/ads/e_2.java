// Stand-in for the Mobile Ads AdRequest (the app calls it e_2; its Builder a_2, d() builds): carries nothing, since no ad ever loads.
package com.google.android.gms.ads;

public class e_2 {
    public static class a_2 {
        public e_2 d() {
            return new e_2();
        }
    }
}

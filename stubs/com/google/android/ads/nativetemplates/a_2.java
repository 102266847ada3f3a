// Stand-in for the native-ad NativeTemplateStyle (the app calls it a_2; its Builder a_3, a() builds): carries nothing.
package com.google.android.ads.nativetemplates;

public class a_2 {
    public static class a_3 {
        public a_2 a() {
            return new a_2();
        }
    }
}

// Stand-in for the Mobile Ads InitializationStatus: only a parameter type.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

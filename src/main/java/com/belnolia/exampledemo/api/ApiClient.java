package com.belnolia.exampledemo.api;

import com.belnolia.exampledemo.common.AppConstants;

/**
 * Builds the REST client on the base_url that the remote config gave.
 */
public class ApiClient {
    public static g.y getClient() {
        return new g.y(AppConstants.baseUrl);
    }
}

/*
 * Hook that takes an OkHttp client builder; its body leaves the builder unchanged.
 */
package com.genexus.android.live_editing.network;

import okhttp3.OkHttpClient;

final class OkHttpTweaks {

    static void configure(OkHttpClient.Builder clientBuilder) {
    }
}

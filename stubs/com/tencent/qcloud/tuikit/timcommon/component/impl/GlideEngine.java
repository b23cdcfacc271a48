/*
 * Stand-in for TIMCommon's GlideEngine (TUIKit source module, not in this repo), with the app's own
 * handleHttpCertificate; a plain stand-in: Glide is not in this build, so there is no image loader to
 * hand the OkHttpClient to, and the call does nothing.
 */
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.content.Context;

import okhttp3.OkHttpClient;

public class GlideEngine {
    public static void handleHttpCertificate(Context context, OkHttpClient okHttpClient) {
    }
}

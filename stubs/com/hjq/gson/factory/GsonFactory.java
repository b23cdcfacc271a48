/*
 * Stands in for GsonFactory (com.github.getActivity:GsonFactory, JitPack only, not served here); a working
 * replacement: one shared Gson (Gson 2.10.1), without the library's fault-tolerant type adapters, so JSON must
 * match the types it is read into.
 */
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {

    private static volatile Gson sGson;

    private GsonFactory() {}

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new Gson();
                }
            }
        }
        return sGson;
    }
}

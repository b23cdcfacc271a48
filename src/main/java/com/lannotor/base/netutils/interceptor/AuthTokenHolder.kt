/*
 * Holds one mutable, nullable token string that starts as null.
 */
package com.lannotor.base.netutils.interceptor

class AuthTokenHolder {
    var token: String? = null
}

/*
 * Stand-in for the Aliyun phone-number auth SDK's AuthUIControlClickListener; part of the plain stand-in
 * in this package (the app only clears it).
 */
package com.mobile.auth.gatewayauth;

public interface AuthUIControlClickListener {
}

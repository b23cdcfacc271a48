/*
 * Stand-in for the Aliyun phone-number auth SDK's TokenResultListener (proprietary AAR, not served here);
 * part of the plain stand-in in this package. Each result is a TokenRet in JSON.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

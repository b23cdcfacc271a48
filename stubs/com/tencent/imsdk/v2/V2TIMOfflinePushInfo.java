/*
 * Stand-in for the Tencent IM SDK's V2TIMOfflinePushInfo (imsdk-plus, not served here); a plain stand-in:
 * the in-process IM cloud has no offline push, and the app passes null.
 */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}

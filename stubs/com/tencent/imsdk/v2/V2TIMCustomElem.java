/*
 * Stand-in for the Tencent IM SDK's V2TIMCustomElem (imsdk-plus, not served here); part of the working
 * replacement over the in-process IM cloud (imcloud.ImCloud): the bytes of a custom message.
 */
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}

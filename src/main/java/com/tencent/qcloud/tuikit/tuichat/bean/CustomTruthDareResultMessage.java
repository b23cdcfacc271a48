package com.tencent.qcloud.tuikit.tuichat.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * The truth-or-dare result the server sends from the winner; the winner writes the punishment back.
 */
public class CustomTruthDareResultMessage implements Serializable {

    //业务ID
    public String businessID;

    //游戏记录ID
    public String gameId;

    //0 待选择惩罚 1 已选择
    public int status;

    //惩罚内容
    public String punishContent;

    //惩罚是否为送礼物
    public boolean isGift;

    /**
     * The default tags the payload, so it stays a game result when it is written back.
     */
    public CustomTruthDareResultMessage() {
        this.businessID = "custom_truth_dare_result";
    }

    /**
     * Null for null, empty or malformed data.
     */
    public static CustomTruthDareResultMessage parseData(String data) {
        if (TextUtils.isEmpty(data)) return null;
        try {
            return new Gson().fromJson(data, CustomTruthDareResultMessage.class);
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Serializable payload for a problem custom message. It holds question categories parsed from
 * JSON, and the constructor presets the business ID and version.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomProblemMessage implements Serializable {

    public ArrayList<ProblemTabData> text;

    public static final int CUSTOM_HELLO_ACTION_ID = 3;

    //业务ID
    public String businessID;

    //版本号
    public int version;


    public CustomProblemMessage() {
        this.businessID = "custom_problem";
        this.version = 0;
    }
}

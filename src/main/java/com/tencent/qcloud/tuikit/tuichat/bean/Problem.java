/*
 * One question and its answer text, held inside a category.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class Problem implements Serializable {
    public String questionName;
    public String answerDetail;
}

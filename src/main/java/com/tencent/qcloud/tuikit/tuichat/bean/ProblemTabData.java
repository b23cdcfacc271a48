/*
 * A named question category holding its list of question-and-answer entries.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ProblemTabData implements Serializable {
    public String questionTypeName;
    public ArrayList<Problem>answerList;
}

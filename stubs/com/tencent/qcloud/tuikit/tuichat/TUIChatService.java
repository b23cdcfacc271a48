/*
 * Stand-in for TUIChat's TUIChatService (TUIKit source module, not in this repo), as the app's modified
 * copy has it; a working replacement of what the app and the chat stand-in use: the app context, and the
 * registry of the app's custom messages (businessID -> message bean -> classic-UI holder), which the
 * modified module kept. The app's classes are named, not referenced, so that this file builds before
 * they do; a class that is not in the build is skipped.
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

public class TUIChatService {
    private static final String BEAN = "com.tencent.qcloud.tuikit.tuichat.bean.message.";
    private static final String HOLDER = "com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.";

    /** businessID, bean class, holder class (null: the chat shows the bean's display string). */
    private static final String[][] CUSTOM_MESSAGES = {
            {"custom_guard", BEAN + "CustomGuardMessageBean", HOLDER + "CustomGuardMessageHolder"},
            {"custom_problem", BEAN + "CustomProblemMessageBean", HOLDER + "CustomProblemMessageHolder"},
            {"custom_truth_dare_invite", BEAN + "CustomTruthDareInviteMessageBean", HOLDER + "CustomTruthDareInviteMessageHolder"},
            {"custom_truth_dare_result", BEAN + "CustomTruthDareResultMessageBean", HOLDER + "CustomTruthDareResultMessageHolder"},
            {"custom_call", BEAN + "CustomCallMessageBean", null},
            {"1", BEAN + "CustomCallMessageBean", null},
    };

    public static Context getAppContext() {
        return Utils.getApp();
    }

    /** The bean class of a custom message's businessID; null if none is registered. */
    public static Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        for (String[] m : CUSTOM_MESSAGES) {
            if (m[0].equals(businessID)) return load(m[1], TUIMessageBean.class);
        }
        return null;
    }

    /** The holder class for a bean class; null if it has none. */
    public static Class<? extends MessageContentHolder> getViewHolderClass(Class<? extends TUIMessageBean> beanClass) {
        for (String[] m : CUSTOM_MESSAGES) {
            if (m[2] != null && m[1].equals(beanClass.getName())) return load(m[2], MessageContentHolder.class);
        }
        return null;
    }

    private static <T> Class<? extends T> load(String name, Class<T> type) {
        try {
            return Class.forName(name).asSubclass(type);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}

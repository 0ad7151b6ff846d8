/*
 * Sends barrage messages to an IM group and shows them in a shared TUIBarrageDisplayView. It also
 * holds the lenient string parsers that TUIJsonUtils relies on, plus a dp-to-px helper.
 * createTextModel fills a model from TUILogin's current user. Text messages send only
 * model.message, custom messages send the whole model serialized as JSON, and each one is echoed
 * into the view after the send succeeds. Notices skip the network and go straight to the view. The
 * view is built by init or lazily by getDisplayView and then reused by every send path.
 */
package com.tencent.qcloud.tuikit.tuibarrage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;

public class TUIUtils {
    private static TUIUtils instance;

    /**
     * Shared barrage view for every send path; set by init or created on first getDisplayView
     * call.
     */
    TUIBarrageDisplayView displayView;

    public int vip;

    /**
     * Stored by setInterfaceListener and null until then.
     */
    public OnInterfaceListener listener;

    private TUIUtils() {

    }

    public static TUIUtils get() {
        if (instance == null) {
            synchronized (TUIUtils.class) {
                if (instance == null) {
                    instance = new TUIUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Always builds a new view and replaces any existing one, so the groupID from the latest init
     * wins.
     */
    public void init(Context context, String groupID) {
        displayView =  new TUIBarrageDisplayView(context, groupID);
    }

    /**
     * Creates the view only when none exists; afterwards the context and groupID arguments are
     * ignored and the existing view is returned, even for a different group.
     */
    public TUIBarrageDisplayView getDisplayView(Context context, String groupID) {
        if (displayView == null) {
            displayView = new TUIBarrageDisplayView(context, groupID);
        }

        return displayView;
    }

    /**
     * 发送文本消息
     */
    public void sendTextMessage(Context context, final String groupID, String message) {
        // The model is built before sending so the success callback can echo the same text
        // locally; type and vip are 0 for plain text.
        TUIBarrageModel model = createTextModel(0, 0, message);

        // Only the message text goes over the network; the rest of the model is used for the local
        // echo.
        V2TIMManager.getInstance().sendGroupTextMessage(model.message, groupID, V2TIMMessage.V2TIM_PRIORITY_HIGH, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // Empty text is not echoed, even though this point is reached only after the send
                // succeeded.
                if (model == null || TextUtils.isEmpty(model.message)) {
                    Log.d("TUIUtils", "message is null");
                    return;
                }

                // Going through getDisplayView creates a view if init was never called.
                TUIUtils.get().getDisplayView(context, groupID).receiveBarrage(model);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("TUIUtils", "sendGroupCustomMessage error " + code + " errorMessage:" + desc);
            }
        });
    }

    /**
     * 发送自定义消息
     */
    public void sendCustomMessage(Context context, final String groupID, int type, int vip, String message) {
        TUIBarrageModel model = createTextModel(type, vip, message);
        // Unlike the text path, type, vip and the sender fields are all part of the payload sent
        // to the group.
        String json = createCustomModel(model);
        V2TIMManager.getInstance().sendGroupCustomMessage(json.getBytes(), groupID, V2TIMMessage.V2TIM_PRIORITY_HIGH, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                if (model == null || TextUtils.isEmpty(model.message)) {
                    Log.d("TUIUtils", "message is null");
                    return;
                }

                TUIUtils.get().getDisplayView(context, groupID).receiveBarrage(model);
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("TUIUtils", "sendGroupCustomMessage error " + code + " errorMessage:" + desc);
            }
        });
    }

    /**
     * 发送通知消息
     */
    public void sendNoticeMessage(Context context, final String groupID, int type, String message) {
        // Notices are shown only in the local view; nothing is sent to the group.
        TUIBarrageModel model = createTextModel(type, 0, message);
        TUIUtils.get().getDisplayView(context, groupID).receiveBarrage(model);
    }

    /**
     * Sender fields are read from TUILogin at call time, so they reflect whoever is logged in when
     * the message is built.
     */
    private TUIBarrageModel createTextModel(int type, int vip, String message) {
        TUIBarrageModel model = new TUIBarrageModel();
        model.type = type;
        model.userID = TUILogin.getUserId();
        model.nickName = TUILogin.getNickName();
        model.avatarUrl = TUILogin.getFaceUrl();
        model.message = message;
        model.vip = vip;
        return model;
    }

    private String createCustomModel(TUIBarrageModel model) {
        if (model == null) {
            return null;
        }

        // These six keys form the custom message payload; renaming one changes what goes over the
        // network.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", model.type);
        jsonObject.put("userID", model.userID);
        jsonObject.put("nickName", model.nickName);
        jsonObject.put("avatarUrl", model.avatarUrl);
        jsonObject.put("message", model.message);
        jsonObject.put("vip", model.vip);

        return jsonObject.toString();
    }

    /**
     * Text containing a dot is parsed as a double and truncated toward zero ("3.9" gives 3, "-1.5"
     * gives -1, unparsable gives 0 rather than def). Otherwise commas are removed and
     * Integer.parseInt is tried, falling back to def; "1,200" gives 1200.
     */
    public int getInteger(String s, int def) {
        if (TextUtils.isEmpty(s)) {
            return def;
        }
        int value = def;
        if (s.contains(".")) {
            double d = getDouble(s);
            value = (int) d;
        } else {
            if (s.contains(","))
                s = s.replace(",", "");
            else if (s.contains("，"))
                s = s.replace("，", "");
            try {
                value = Integer.parseInt(s);
            } catch (Exception e) {
            }
        }
        return value;
    }

    public double getDouble(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0.00;
        }
        // ASCII commas take priority; full-width commas are stripped only when no ASCII comma
        // appears.
        if (s.contains(","))
            s = s.replace(",", "");
        else if (s.contains("，"))
            s = s.replace("，", "");
        double value = 0.00;
        try {
            // Unparsable text leaves value at 0.00.
            value = Double.parseDouble(s);
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Same comma handling and zero fallback as getDouble, parsed with Float.parseFloat.
     */
    public float getFloat(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0.00f;
        }

        if (s.contains(","))
            s = s.replace(",", "");
        else if (s.contains("，"))
            s = s.replace("，", "");

        float value = 0.00f;

        try {
            value = Float.parseFloat(s);
        } catch (Exception e) {
        }

        return value;
    }

    /**
     * Empty text gives def; any other text is true only for "true" in any letter case, so "yes"
     * returns false rather than def.
     */
    public boolean getBoolean(String s, boolean def) {
        if (TextUtils.isEmpty(s)) {
            return def;
        }
        boolean value = false;
        try {
            value = Boolean.valueOf(s);
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Maps null, "" and the four-letter text null to "", so a stored "null" string reads as empty.
     */
    public String checkStringNull(String content) {
        if (TextUtils.isEmpty(content))
            return "";

        if ("null".equals(content))
            return "";

        return content;
    }

    /**
     * Same mapping, but returns def instead of "".
     */
    public String checkStringNull(String content, String def) {
        if (TextUtils.isEmpty(content))
            return def;

        if ("null".equals(content))
            return def;

        return content;
    }

    /**
     * Callback registered through setInterfaceListener; this class only stores it in the public
     * listener field.
     */
    public interface OnInterfaceListener {
        void onCloseLive();
    }

    /**
     * dp转px
     */
    public int dip2px(Context context, int dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, which gives 28 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 页面接口回调
     */
    public void setInterfaceListener(OnInterfaceListener listener) {
        // Replaces any earlier listener; passing null clears it.
        this.listener = listener;
    }
}

package com.tencent.qcloud.tuikit.tuibarrage.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuibarrage.TUIUtils;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;

import java.nio.charset.StandardCharsets;

/**
 * Shows the barrages of one IM group, newest last: the ones this user sends (through TUIUtils) and
 * the ones other members send, received from the group. A barrage of type 2 from the anchor is the
 * anchor closing the live, which is passed on to TUIUtils' listener.
 */
public class TUIBarrageDisplayView extends ScrollView {

    private final String groupID;
    private final LinearLayout list;
    private String anchorID;

    private final V2TIMSimpleMsgListener msgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            if (isOthers(groupID, sender)) {
                TUIBarrageModel model = new TUIBarrageModel();
                model.userID = sender.getUserID();
                model.nickName = sender.getNickName();
                model.avatarUrl = sender.getFaceUrl();
                model.message = text;
                receiveBarrage(model);
            }
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            if (isOthers(groupID, sender)) {
                TUIBarrageModel model;
                try {
                    model = JSONObject.parseObject(new String(customData, StandardCharsets.UTF_8), TUIBarrageModel.class);
                } catch (Exception e) {
                    return;
                }
                if (model != null) {
                    model.userID = sender.getUserID();
                }
                receiveBarrage(model);
            }
        }
    };

    public TUIBarrageDisplayView(Context context, String groupID) {
        super(context);
        this.groupID = groupID;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    /** The room's anchor: only the anchor's barrage of type 2 closes the live. */
    public void setAnchorID(String anchorID) {
        this.anchorID = anchorID;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
    }

    /** Messages of this group from another user: this user's own are shown when sent. */
    private boolean isOthers(String groupID, V2TIMGroupMemberInfo sender) {
        return this.groupID.equals(groupID) && !TextUtils.equals(sender.getUserID(), TUILogin.getUserId());
    }

    public void receiveBarrage(TUIBarrageModel model) {
        if (model == null || TextUtils.isEmpty(model.message)) {
            return;
        }
        if (model.type == 2 && TextUtils.equals(model.userID, anchorID) && TUIUtils.get().listener != null) {
            TUIUtils.get().listener.onCloseLive();
        }
        TextView item = new TextView(getContext());
        item.setTextColor(model.vip == 1 ? Color.parseColor("#FFB300") : Color.WHITE);
        item.setText(model.type == 0 && !TextUtils.isEmpty(model.nickName)
                ? model.nickName + "：" + model.message : model.message);
        list.addView(item);
        post(() -> fullScroll(FOCUS_DOWN));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
    }
}

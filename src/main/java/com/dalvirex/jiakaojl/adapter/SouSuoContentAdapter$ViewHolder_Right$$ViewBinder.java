/*
 * Connects the nine views of a coach search-result row (one image, eight text fields) to a
 * ViewHolder_Right and later releases them. For each field, bind looks the view up by resource ID
 * in source through the Finder, casts it to the field's declared type and assigns it to the
 * holder. unbind sets the same nine fields back to null, so after unbinding the holder keeps no
 * reference to the row's views. ButterKnife.bind in the ViewHolder_Right constructor leads here,
 * so bind runs once for each inflated coach row.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class SouSuoContentAdapter$ViewHolder_Right$$ViewBinder<T extends SouSuoContentAdapter.ViewHolder_Right> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view only carries each found view from findRequiredView to castView, so one variable
        // serves every lookup.
        View view;
        // findRequiredView throws with the quoted field description if the layout
        // item_signin_coach_list1 lacks this ID, so the layout and this binder must keep the same
        // IDs.
        view = (View) finder.findRequiredView(source, R.id.item_signIn_coachList_img, "field 'itemSignInCoachListImg'");
        // castView checks that the found view really is an ImageView and reports the named field
        // if it is not.
        target.itemSignInCoachListImg = (ImageView) finder.castView(view, R.id.item_signIn_coachList_img, "field 'itemSignInCoachListImg'");
        view = (View) finder.findRequiredView(source, R.id.item_signIn_coachList_txt_name, "field 'itemSignInCoachListTxtName'");
        target.itemSignInCoachListTxtName = (TextView) finder.castView(view, R.id.item_signIn_coachList_txt_name, "field 'itemSignInCoachListTxtName'");
        view = (View) finder.findRequiredView(source, R.id.item_signIn_coachList_txt_nameSchool, "field 'itemSignInCoachListTxtNameSchool'");
        target.itemSignInCoachListTxtNameSchool = (TextView) finder.castView(view, R.id.item_signIn_coachList_txt_nameSchool, "field 'itemSignInCoachListTxtNameSchool'");
        view = (View) finder.findRequiredView(source, R.id.item_signIn_coachList_txt_pingFen, "field 'itemSignInCoachListTxtPingFen'");
        target.itemSignInCoachListTxtPingFen = (TextView) finder.castView(view, R.id.item_signIn_coachList_txt_pingFen, "field 'itemSignInCoachListTxtPingFen'");
        view = (View) finder.findRequiredView(source, R.id.item_signIn_coachList_txt_money, "field 'itemSignInCoachListTxtMoney'");
        target.itemSignInCoachListTxtMoney = (TextView) finder.castView(view, R.id.item_signIn_coachList_txt_money, "field 'itemSignInCoachListTxtMoney'");
        view = (View) finder.findRequiredView(source, R.id.item_signIn_coachList_txt_moneyMarket, "field 'itemSignInCoachListTxtMoneyMarket'");
        target.itemSignInCoachListTxtMoneyMarket = (TextView) finder.castView(view, R.id.item_signIn_coachList_txt_moneyMarket, "field 'itemSignInCoachListTxtMoneyMarket'");
        view = (View) finder.findRequiredView(source, R.id.item_signIn_coachList_txt_introduce, "field 'itemSignInCoachListTxtIntroduce'");
        target.itemSignInCoachListTxtIntroduce = (TextView) finder.castView(view, R.id.item_signIn_coachList_txt_introduce, "field 'itemSignInCoachListTxtIntroduce'");
        view = (View) finder.findRequiredView(source, R.id.item_signIn_coachList_txt_commentCount, "field 'itemSignInCoachListTxtCommentCount'");
        target.itemSignInCoachListTxtCommentCount = (TextView) finder.castView(view, R.id.item_signIn_coachList_txt_commentCount, "field 'itemSignInCoachListTxtCommentCount'");
        // The description text uses the field's name exactly as declared, underscores included, so
        // error messages match the holder field.
        view = (View) finder.findRequiredView(source, R.id.item_signIn_coachList_txt_teachExperience, "field 'item_signIn_coachList_txt_teachExperience'");
        target.item_signIn_coachList_txt_teachExperience = (TextView) finder.castView(view, R.id.item_signIn_coachList_txt_teachExperience, "field 'item_signIn_coachList_txt_teachExperience'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the nine fields bind set; a field added to bind needs a matching null
        // here, or the holder keeps that view.
        target.itemSignInCoachListImg = null;
        target.itemSignInCoachListTxtName = null;
        target.itemSignInCoachListTxtNameSchool = null;
        target.itemSignInCoachListTxtPingFen = null;
        target.itemSignInCoachListTxtMoney = null;
        target.itemSignInCoachListTxtMoneyMarket = null;
        target.itemSignInCoachListTxtIntroduce = null;
        target.itemSignInCoachListTxtCommentCount = null;
        target.item_signIn_coachList_txt_teachExperience = null;
    }
}

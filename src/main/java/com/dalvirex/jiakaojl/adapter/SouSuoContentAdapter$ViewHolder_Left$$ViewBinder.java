/*
 * Connects the five views of a school search-result row (one image, four text fields) to a
 * ViewHolder_Left and later releases them. bind finds each view by resource ID in source through
 * the Finder, then casts it to the field's type and stores it. unbind sets the same five fields
 * back to null so the holder no longer points at the row's views.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

public class SouSuoContentAdapter$ViewHolder_Left$$ViewBinder<T extends SouSuoContentAdapter.ViewHolder_Left> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view only carries each found view from findRequiredView to castView, so one variable
        // serves every lookup.
        View view;
        // findRequiredView throws with the quoted field description if the layout lacks this ID,
        // so the layout and this binder must keep matching IDs.
        view = (View) finder.findRequiredView(source, R.id.item_signIn_schoolCoachList_img, "field 'itemSignInSchoolCoachListImg'");
        // castView checks the found view against ImageView and reports the named field if the
        // types differ.
        target.itemSignInSchoolCoachListImg = (ImageView) finder.castView(view, R.id.item_signIn_schoolCoachList_img, "field 'itemSignInSchoolCoachListImg'");
        view = (View) finder.findRequiredView(source, R.id.item_signIn_schoolCoachList_txt_name, "field 'itemSignInSchoolCoachListTxtName'");
        target.itemSignInSchoolCoachListTxtName = (TextView) finder.castView(view, R.id.item_signIn_schoolCoachList_txt_name, "field 'itemSignInSchoolCoachListTxtName'");
        view = (View) finder.findRequiredView(source, R.id.item_signIn_schoolCoachList_txt_pingFen, "field 'itemSignInSchoolCoachListTxtPingFen'");
        target.itemSignInSchoolCoachListTxtPingFen = (TextView) finder.castView(view, R.id.item_signIn_schoolCoachList_txt_pingFen, "field 'itemSignInSchoolCoachListTxtPingFen'");
        view = (View) finder.findRequiredView(source, R.id.item_signIn_schoolCoachList_txt_money, "field 'itemSignInSchoolCoachListTxtMoney'");
        target.itemSignInSchoolCoachListTxtMoney = (TextView) finder.castView(view, R.id.item_signIn_schoolCoachList_txt_money, "field 'itemSignInSchoolCoachListTxtMoney'");
        view = (View) finder.findRequiredView(source, R.id.item_signIn_schoolCoachList_txt_ranking, "field 'itemSignInSchoolCoachListTxtRanking'");
        target.itemSignInSchoolCoachListTxtRanking = (TextView) finder.castView(view, R.id.item_signIn_schoolCoachList_txt_ranking, "field 'itemSignInSchoolCoachListTxtRanking'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind set, so a field added to bind needs a matching null here.
        target.itemSignInSchoolCoachListImg = null;
        target.itemSignInSchoolCoachListTxtName = null;
        target.itemSignInSchoolCoachListTxtPingFen = null;
        target.itemSignInSchoolCoachListTxtMoney = null;
        target.itemSignInSchoolCoachListTxtRanking = null;
    }
}

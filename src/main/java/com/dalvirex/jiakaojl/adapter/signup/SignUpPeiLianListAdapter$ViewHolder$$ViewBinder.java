/*
 * Binds the eight view fields of the adapter's row holder to views found inside one row, and
 * clears them again. Each field is filled in two steps: the Finder looks the id up under source
 * and throws if it is absent, then casts the found view to the field's declared type. unbind nulls
 * exactly the same eight fields, so both methods must change together when a field is added or
 * removed.
 */
package com.dalvirex.jiakaojl.adapter.signup;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.jiakaojl.R;

/**
 * The bound type T only needs to be the adapter's holder or a subtype, since every field is
 * assigned directly on target.
 */
public class SignUpPeiLianListAdapter$ViewHolder$$ViewBinder<T extends SignUpPeiLianListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is needed only until it is cast
        // and stored.
        View view;
        // A required lookup fails immediately when the row layout lacks this id; the quoted text
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.item_signIn_coachList_img, "field 'itemSignInCoachListImg'");
        target.itemSignInCoachListImg = finder.castView(view, R.id.item_signIn_coachList_img, "field 'itemSignInCoachListImg'");
        view = finder.findRequiredView(source, R.id.item_signIn_coachList_txt_name, "field 'itemSignInCoachListTxtName'");
        target.itemSignInCoachListTxtName = finder.castView(view, R.id.item_signIn_coachList_txt_name, "field 'itemSignInCoachListTxtName'");
        view = finder.findRequiredView(source, R.id.item_signIn_coachList_txt_nameSchool, "field 'itemSignInCoachListTxtNameSchool'");
        target.itemSignInCoachListTxtNameSchool = finder.castView(view, R.id.item_signIn_coachList_txt_nameSchool, "field 'itemSignInCoachListTxtNameSchool'");
        view = finder.findRequiredView(source, R.id.item_signIn_coachList_txt_pingFen, "field 'itemSignInCoachListTxtPingFen'");
        target.itemSignInCoachListTxtPingFen = finder.castView(view, R.id.item_signIn_coachList_txt_pingFen, "field 'itemSignInCoachListTxtPingFen'");
        view = finder.findRequiredView(source, R.id.item_signIn_coachList_txt_money, "field 'itemSignInCoachListTxtMoney'");
        target.itemSignInCoachListTxtMoney = finder.castView(view, R.id.item_signIn_coachList_txt_money, "field 'itemSignInCoachListTxtMoney'");
        view = finder.findRequiredView(source, R.id.item_signIn_coachList_txt_moneyMarket, "field 'itemSignInCoachListTxtMoneyMarket'");
        target.itemSignInCoachListTxtMoneyMarket = finder.castView(view, R.id.item_signIn_coachList_txt_moneyMarket, "field 'itemSignInCoachListTxtMoneyMarket'");
        // The description string follows this field's underscore-style name, so error messages
        // name the field as it is written.
        view = finder.findRequiredView(source, R.id.item_signIn_coachList_txt_teachExperience, "field 'item_signIn_coachList_txt_teachExperience'");
        target.item_signIn_coachList_txt_teachExperience = finder.castView(view, R.id.item_signIn_coachList_txt_teachExperience, "field 'item_signIn_coachList_txt_teachExperience'");
        // Only this field and the one above use underscore names; they are bound the same way as
        // the rest.
        view = finder.findRequiredView(source, R.id.item_signIn_coachList_juli, "field 'item_signIn_coachList_juli'");
        target.item_signIn_coachList_juli = finder.castView(view, R.id.item_signIn_coachList_juli, "field 'item_signIn_coachList_juli'");
    }

    /**
     * Once unbind runs, the holder no longer points at the row's views, and any later use of these
     * fields sees null.
     */
    @Override
    public void unbind(T target) {
        target.itemSignInCoachListImg = null;
        target.itemSignInCoachListTxtName = null;
        target.itemSignInCoachListTxtNameSchool = null;
        target.itemSignInCoachListTxtPingFen = null;
        target.itemSignInCoachListTxtMoney = null;
        target.itemSignInCoachListTxtMoneyMarket = null;
        target.item_signIn_coachList_txt_teachExperience = null;
        target.item_signIn_coachList_juli = null;
    }
}

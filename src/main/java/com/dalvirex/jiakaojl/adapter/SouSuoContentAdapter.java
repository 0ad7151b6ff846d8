/*
 * Lists search results of two kinds in one ListView: entries whose getType() is 1 use the school
 * layout with ViewHolder_Left, and all others use the coach layout with ViewHolder_Right.
 * getItemViewType picks the kind; getView inflates or recycles a row of that kind, fills it from
 * the DataBean at the position and sets a click listener. A click goes to OnSSJXItemClick for left
 * rows and to OnSSJLItemClick for right rows, carrying the position. The list and listener are
 * kept as passed; the adapter itself never adds to or removes from the list.
 */
package com.dalvirex.jiakaojl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.SearchListBean;

import java.util.List;

public class SouSuoContentAdapter extends BaseAdapter {
    private List<SearchListBean.DataBean> mList;
    private Context mContext;
    /**
     * Called on every row click without a null check, so the constructor needs a non-null
     * listener.
     */
    OnSSItemClick listener;
    /**
     * The two type values must be 0 and 1 and ITEM_COUNT must be 2, because ListView expects
     * getItemViewType to return values from 0 to getViewTypeCount() - 1.
     */
    private final static int ITEM_TYPE_LEFT = 0;
    private final static int ITEM_TYEP_RIGHT = 1;
    private final static int ITEM_COUNT = 2;

    public SouSuoContentAdapter(Context con, List<SearchListBean.DataBean> list, OnSSItemClick l) {
        mList = list;
        mContext = con;
        listener = l;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so ListView then asks no other method about positions.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the ID, so an entry's ID changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The type is computed first because ListView hands back only a convertView from the same
        // type's pool, so the tag below holds the matching holder class.
        final int item_type = getItemViewType(position);
        ViewHolder_Left ViewHolder_Left = null;
        ViewHolder_Right ViewHolder_Right = null;
        if (convertView == null) {
            switch (item_type) {
                case ITEM_TYPE_LEFT://左侧
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_signin_school_list, null);
                    ViewHolder_Left = new ViewHolder_Left(convertView);
                    // Storing the holder in the tag lets a recycled row skip the ButterKnife
                    // lookups.
                    convertView.setTag(ViewHolder_Left);
                    break;
                case ITEM_TYEP_RIGHT://右侧
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_signin_coach_list1, null);
                    ViewHolder_Right = new ViewHolder_Right(convertView);
                    convertView.setTag(ViewHolder_Right);
                    break;
            }
        } else {
            switch (item_type) {
                case ITEM_TYPE_LEFT:
                    ViewHolder_Left = (ViewHolder_Left) convertView.getTag();
                    break;
                case ITEM_TYEP_RIGHT:
                    ViewHolder_Right = (ViewHolder_Right) convertView.getTag();
                    break;
            }
        }
        // Every field is set on each call because a recycled row still shows the previous entry's
        // values.
        switch (item_type) {
            case ITEM_TYPE_LEFT:
                ViewHolder_Left.itemSignInSchoolCoachListTxtName.setText(mList.get(position).getSchoolName());
                // The score is shown followed by 分.
                ViewHolder_Left.itemSignInSchoolCoachListTxtPingFen.setText(mList.get(position).getPingFen() + "分");
                // Appending "" turns the value into text, so setText gets a CharSequence rather
                // than an int it would treat as a resource ID.
                ViewHolder_Left.itemSignInSchoolCoachListTxtMoney.setText(mList.get(position).getPrice() + "");
                ViewHolder_Left.itemSignInSchoolCoachListTxtRanking.setText(mList.get(position).getRowNo() + "");
                ImagLoaderUtils.showImage(mList.get(position).getSchoolLogo(), ViewHolder_Left.itemSignInSchoolCoachListImg, R.mipmap.icon_errorpic);
                break;
            case ITEM_TYEP_RIGHT:
                ViewHolder_Right.itemSignInCoachListTxtName.setText(mList.get(position).getCoachName());
                ViewHolder_Right.itemSignInCoachListTxtNameSchool.setText(mList.get(position).getSchoolName());
                ViewHolder_Right.itemSignInCoachListTxtPingFen.setText(mList.get(position).getPingFen() + "分");
                // Coach rows show getXianPrice as the main price and getPrice in the market-price
                // field, while school rows show getPrice.
                ViewHolder_Right.itemSignInCoachListTxtMoney.setText(mList.get(position).getXianPrice() + "");
                ViewHolder_Right.itemSignInCoachListTxtMoneyMarket.setText(mList.get(position).getPrice()+ "");
                ViewHolder_Right.itemSignInCoachListTxtIntroduce.setText(mList.get(position).getJiaoXueTeSe());
                ViewHolder_Right.itemSignInCoachListTxtCommentCount.setText(mList.get(position).getTotalCount() + "");
                // A getJiaLing() of 5 shows as "5年驾龄".
                ViewHolder_Right.item_signIn_coachList_txt_teachExperience.setText(mList.get(position).getJiaLing() + "年驾龄");
                ImagLoaderUtils.showImage(mList.get(position).getHeadImage(),
                        ViewHolder_Right.itemSignInCoachListImg, R.mipmap.icon_errorpic);
                break;
        }

        // A new listener replaces the old one on each bind, so a recycled row reports its current
        // position and type, both held in final locals.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (item_type) {
                    case ITEM_TYPE_LEFT:
                        listener.OnSSJXItemClick(position);
                        break;
                    case ITEM_TYEP_RIGHT:
                        listener.OnSSJLItemClick(position);
                        break;
                }
            }
        });
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return ITEM_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 maps to the school layout and every other value to the coach layout; a getType()
        // of 2 gives ITEM_TYEP_RIGHT.
        return 1 == mList.get(position).getType() ? ITEM_TYPE_LEFT : ITEM_TYEP_RIGHT;
    }

    /**
     * The fields are package-private because the binder class in the same package assigns them
     * directly.
     */
    class ViewHolder_Left {
        ImageView itemSignInSchoolCoachListImg;
        TextView itemSignInSchoolCoachListTxtName;
        TextView itemSignInSchoolCoachListTxtPingFen;
        TextView itemSignInSchoolCoachListTxtMoney;
        TextView itemSignInSchoolCoachListTxtRanking;

        ViewHolder_Left(View v) {
            // Fills the fields through SouSuoContentAdapter$ViewHolder_Left$$ViewBinder, which
            // throws if the layout lacks any of their IDs.
            ButterKnife.bind(this, v);
        }
    }

    class ViewHolder_Right {
        ImageView itemSignInCoachListImg;
        TextView itemSignInCoachListTxtName;
        TextView itemSignInCoachListTxtNameSchool;
        TextView itemSignInCoachListTxtPingFen;
        TextView itemSignInCoachListTxtMoney;
        TextView itemSignInCoachListTxtMoneyMarket;
        TextView itemSignInCoachListTxtIntroduce;
        TextView itemSignInCoachListTxtCommentCount;
        TextView item_signIn_coachList_txt_teachExperience;

        ViewHolder_Right(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * OnSSJXItemClick receives the positions of school rows, and OnSSJLItemClick receives the
     * positions of coach rows.
     */
    public interface OnSSItemClick {

        void OnSSJXItemClick(int position);

        void OnSSJLItemClick(int position);
    }
}

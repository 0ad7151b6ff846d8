/*
 * Shows a three-column grid built from a list of strings that GoToActivity passes as a
 * serializable extra, and hands that list to DialogHelper.showBigPicture when an item is tapped.
 * initData reads the list, switches between the data layout and the empty placeholder, then builds
 * the grid. No request is made from this screen.
 */
package com.dalvirex.jiakaojl.activity.signup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.adapter.signup.SchoolEnvironmentListAdapter;
import com.dalvirex.jiakaojl.base.JKActivity;
import com.dalvirex.jiakaojl.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 教学环境列表
 */
public class SchoolEnvironmentListActivity extends JKActivity implements SchoolEnvironmentListAdapter.MySchoolEnvironmentItemClickListener {

    RecyclerView schoolEnvironmentRecyclerView;
    View emptyView;
    TextView tv_empty;
    LinearLayout layout_data;
    RelativeLayout titleBack;

    private SchoolEnvironmentListAdapter adapter;
    /**
     * Replaced by the Intent's list when the extra is present. Otherwise this empty list is kept
     * and the placeholder is shown.
     */
    private List<String> dataSource = new ArrayList<>();

    public static void  GoToActivity(Context context, ArrayList<String> dataSource){
        Intent intent = new Intent(context,SchoolEnvironmentListActivity.class);
        intent.putExtra("dataSource",dataSource);
        context.startActivity(intent);
    }
    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_school_envronment_list;
    }

    @Override
    public String setTitle() {
        return "教学环境";
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        if (getIntent().hasExtra("dataSource")){
            dataSource = (ArrayList<String>) getIntent().getSerializableExtra("dataSource");
        }
        // A null or empty list hides layout_data and shows emptyView with a message. The grid is
        // still set up either way, since aboutRecyclerView runs after this branch.
        if (dataSource !=null && dataSource.size()>0){
            layout_data.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }else{
            layout_data.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            tv_empty.setText("暂无教学环境信息");

        }
        aboutRecyclerView();
    }

    private void aboutRecyclerView() {
        schoolEnvironmentRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        adapter = new SchoolEnvironmentListAdapter(dataSource,this);
        schoolEnvironmentRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSchoolEnvironmentItemClick(View view, int position) {
        // Passes the whole list together with the tapped position, so the viewer receives every
        // entry and the index of the one tapped.
        DialogHelper.showBigPicture(this,dataSource,position);
    }

}

/*
 * RecyclerView adapter that shows a list of image addresses, one image per row, and reports image
 * taps with the row position. Each ViewHolder binds img through the generated ButterKnife binder,
 * keeps the listener given to the adapter, and registers itself as the click handler on that
 * image. onBindViewHolder only loads the image, so tap handling lives in the holder.
 */
package com.dalvirex.jiakaojl.adapter.signup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;

import java.util.List;

public class SchoolEnvironmentListAdapter extends RecyclerView.Adapter<SchoolEnvironmentListAdapter.ViewHolder> {
    private List<String> dataSource;
    private MySchoolEnvironmentItemClickListener listener;

    public SchoolEnvironmentListAdapter(List<String> dataSource, MySchoolEnvironmentItemClickListener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schooldetail_images, parent, false);
        // The constructor's listener is handed to each holder; the holder, not the adapter,
        // dispatches taps.
        ViewHolder viewHolder = new ViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImagLoaderUtils.showImage(dataSource.get(position), holder.img,0);
    }


    @Override
    public int getItemCount() {
        // Null data gives zero rows.
        if (dataSource != null)
            return dataSource.size();
        else
            return 0;
    }

    // img is bound by SchoolEnvironmentListAdapter$ViewHolder$$ViewBinder
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Filled by ButterKnife during the constructor; it is null before ButterKnife.bind runs.
         */
        ImageView img;
        private MySchoolEnvironmentItemClickListener listener;

        /**
         * The order matters: ButterKnife.bind must run before setOnClickListener, or img would
         * still be null and throw.
         */
        public ViewHolder(View itemView, MySchoolEnvironmentItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            img.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition is read at tap time and can be RecyclerView.NO_POSITION (-1)
                // if the row is being removed, so a receiver that indexes the list with it should
                // check for that.
                listener.onSchoolEnvironmentItemClick(v,getAdapterPosition());
            }
        }
    }

    /**
     * Receives the tapped image view and its adapter position.
     */
    public interface MySchoolEnvironmentItemClickListener {
        void onSchoolEnvironmentItemClick(View view,int position);
    }
}

/*
 * Holds one RecyclerView row's views: the root in itemview and, looked up once at construction,
 * the file-name text, the main image and the VIP badge image, so binding code avoids repeated
 * findViewById calls.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;

public class DownloadListViewHolder extends RecyclerView.ViewHolder {
   public View itemview;
    TextView tvFileName;
    ImageView imageview;
    ImageView iv_isvip;

    public DownloadListViewHolder(View itemView) {
        super(itemView);
        itemview = itemView;
        tvFileName = (TextView) itemView.findViewById(R.id.tv_file_name);
        imageview = (ImageView) itemView.findViewById(R.id.imageview);
        iv_isvip=(ImageView) itemView.findViewById(R.id.iv_isvip);
    }


}

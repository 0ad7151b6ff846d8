package com.dalvirex.jiakaojl.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;

/**
 * One cell of the light-voice grid (item_sub3voice): its name and its lamp icon.
 */
public class Sub3VoiceViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;
    public ImageView imageView;

    public Sub3VoiceViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.sub3voice_text);
        imageView = (ImageView) itemView.findViewById(R.id.sub3voice_image);
    }
}

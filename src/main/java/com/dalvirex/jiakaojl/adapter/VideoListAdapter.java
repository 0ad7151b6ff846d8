/*
 * Shows video entries from a VideoList0Bean, which setData supplies and addallData extends, and
 * reports row taps to the listener set with setListener. Each position is its own view type
 * because getItemViewType returns the position. holderMap keys holders by position, so
 * onCreateViewHolder hands back the holder last bound at that position instead of inflating a new
 * one. Name and cover are written only on the first bind of a position after setData, while the
 * click handler and VIP badge are refreshed on every bind. getVideo, getH5 and getVideoName catch
 * any exception and return "".
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.bean.VideoList0Bean;

import java.util.HashMap;
import java.util.Map;

public class VideoListAdapter extends RecyclerView.Adapter<DownloadListViewHolder> {

    /**
     * Null until setData is called; getItemCount then reports 0 through its catch.
     */
    private VideoList0Bean data;

    /**
     * Keyed by position, which equals the view type. Filled in onBindViewHolder and emptied only
     * by setData.
     */
    private Map<Integer, DownloadListViewHolder> holderMap = new HashMap<>();

    @Override public DownloadListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Because viewType equals position, a position that was bound before gets its old holder
        // back. For example, after position 3 is bound once, a request for type 3 returns that
        // holder.
        DownloadListViewHolder download = (DownloadListViewHolder) holderMap.get(viewType);
        if (download != null) {
            return download;
        }
        // With a null parent, the layout_ attributes on item_video_list's root are not applied.
        View holder = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_video_list, null);
        download = new DownloadListViewHolder(holder);
        return download;
    }

    @Override public void onBindViewHolder(final DownloadListViewHolder holder, final int position) {
        DownloadListViewHolder downholder = holderMap.get(position);
        VideoList0Bean.DataBean.VideoListBean bean = data.getData().getVideoList().get(position);
        // The listener field is read at click time, so a later setListener still takes effect; the
        // position is captured when the row is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) {
                    listener.recyclerItemClick(position);
                }
            }
        });

        // Only the first bind of a position after setData records the holder and writes the name
        // and cover.
        if (downholder == null) {
            holderMap.put(position, holder);
            holder.tvFileName.setText(bean.getVideoName());
            ImagLoaderUtils.showImageWithCache(bean.getCoverImg(), holder.imageview, 0);
        }
        if ("1".equals(bean.getIsFree())) {
            holder.iv_isvip.setVisibility(View.GONE);
        } else {
            holder.iv_isvip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true only when isFree is "1". Unlike the string getters, it throws when data is null
     * or the position is out of range.
     */
    public Boolean isLook(int position) {
        if ( !"1".equals(data.getData().getVideoList().get(position).getIsFree())) {
            return false;
        }
        return true;
    }

    RecyclerItemClickListener listener;

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }

    @Override public int getItemCount() {
        int size = 0;
        try {
            // The catch covers data being null before setData and any null inside the bean.
            size = data.getData().getVideoList().size();
        } catch (Exception e) {
        }
        return size;
    }

    public void setData(VideoList0Bean data) {
        this.data = data;
        // Clearing holderMap makes the next binds write the name and cover again for the new data.
        holderMap.clear();
        notifyDataSetChanged();
    }

    public void addallData(VideoList0Bean data) {
        // Appends into the current list, so setData must already have supplied non-null data.
        // holderMap is kept, so existing positions keep their name and cover and only appended
        // positions get theirs on first bind.
        this.data.getData().getVideoList().addAll(data.getData().getVideoList());
        notifyDataSetChanged();
    }

    public String getVideo(int position) {
        // Returns "" when there is no data or the position is out of range.
        String str = "";
        try {
            str = data.getData().getVideoList().get(position).getPath();
        } catch (Exception e) {
        }
        return str;
    }

    public String getH5(int position) {
        String str = "";
        try {
            str = data.getData().getVideoList().get(position).getHtmlPath();
        } catch (Exception e) {
        }
        return str;
    }

    public String getVideoName(int position) {
        String str = "";
        try {
            str = data.getData().getVideoList().get(position).getVideoName();
        } catch (Exception e) {
        }
        return str;
    }

    @Override public int getItemViewType(int position) {
        // One view type per position keeps holders from being shared between positions and lets
        // holderMap be read by viewType.
        return position;
    }

    public interface RecyclerItemClickListener {
        void recyclerItemClick(int position);
    }
}

/*
 * Shows the light entries from UserData in a RecyclerView and highlights the last clicked row.
 * notifyCurPosition keeps the old selection in momentposition, stores the new one in curPosition
 * and refreshes both rows. A click calls it, then passes the holder, position and state to the
 * listener.
 */
package com.dalvirex.jiakaojl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.UserData;
import com.dalvirex.jiakaojl.adapter.viewholder.Sub3VoiceViewHolder;
import com.dalvirex.jiakaojl.bean.MediaBaseBean;

import java.util.List;

public class Sub3VoiceAdapter extends RecyclerView.Adapter<Sub3VoiceViewHolder> {
	int count = 0;
	/**
	 * Set to 11 both here and in setLightData, then passed unchanged to every click callback.
	 */
	int state = 11;
	/**
	 * -1 means no row is selected.
	 */
	private int curPosition = -1;
	private int momentposition = -1;

	/**
	 * With row 2 selected, clicking row 5 sets momentposition to 2 and curPosition to 5, then
	 * redraws rows 5 and 2.
	 */
	public void notifyCurPosition(int position) {
		momentposition = curPosition;
		curPosition = position;

		if (curPosition != -1) {
			notifyItemChanged(curPosition);
		}

		if (momentposition != -1) {
			notifyItemChanged(momentposition);
		}

	}

	List<MediaBaseBean> data;

	public Sub3VoiceAdapter(OnRecycleItemClickListener listener) {
		this.listener = listener;
		// Data is loaded at construction, so UserData.getLightBean() must already be available.
		setLightData();
	}

	@Override
	public Sub3VoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub3voice, null);
		return new Sub3VoiceViewHolder(inflate);
	}

	@Override
	public void onBindViewHolder(final Sub3VoiceViewHolder holder, final int position) {
		holder.textView.setText(data.get(position).getTvname());
		if (position == curPosition) {
			// The selected row gets icon_dengguang_f and every other row icon_dengguang_t.
			holder.imageView.setImageResource(R.mipmap.icon_dengguang_f);
		} else {
			holder.imageView.setImageResource(R.mipmap.icon_dengguang_t);

		}

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				notifyCurPosition(position);
				if (listener != null)
					listener.onRecycleItemClick(holder, position, state);
			}
		});
	}

	public void setLightData() {
		this.data = UserData.getLightBean().getLights();
		// getItemCount returns this cached size, so later changes to the list do not show until
		// setLightData runs again.
		count = data.size();
		state = 11;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return count;
	}

	OnRecycleItemClickListener listener;

	public interface OnRecycleItemClickListener {
		void onRecycleItemClick(Sub3VoiceViewHolder viewHolder, int index, int state);
	}

}

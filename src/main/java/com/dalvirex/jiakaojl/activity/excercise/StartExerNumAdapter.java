/*
 * Shows one numbered cell per question from a list that may hold either of two Quiz classes, and
 * colours each cell from a stored answer state. onBindViewHolder draws the row at curPosition with
 * state 12. For every other row, type picks which state field to read, recovery picks its "rec"
 * variant, and setState turns that value into a view state. notifyCurPosition moves the highlight
 * by redrawing the new row and the old row, and each cell's click goes to the listener set through
 * setOnTopicClickListener.
 */
package com.dalvirex.jiakaojl.activity.excercise;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.jiakaojl.R;
import com.dalvirex.jiakaojl.view.QueNumView;

import java.util.List;

public class StartExerNumAdapter extends RecyclerView.Adapter<StartExerNumAdapter.TopicViewHolder>{
	private Context mContext;
	private OnTopicClickListener listener;
	/**
	 * Row drawn as current; it starts at 0, so the first row is highlighted until
	 * notifyCurPosition is called.
	 */
	private int curPosition;
	/**
	 * Wildcard list: each element is cast in onBindViewHolder, so it must be either a dblib Quiz
	 * or a sqlite bean Quiz.
	 */
	List<?> quizList;
	boolean recovery;
	/**
	 * Picks the state field: 11, 13, 14, 16 and 17 each map to one field pair, and any other value
	 * falls back to the about state.
	 */
	int type;
	private int momentposition;
	
	public StartExerNumAdapter(Context mContext, List<?> quizList,int type,boolean recovery) {
		super();
		this.mContext = mContext;
		this.quizList = quizList;
		this.recovery = recovery;
		this.type = type;
	}
	
	public void setData(List<?> quizList) {
		this.quizList = quizList;
		notifyDataSetChanged();
	}
	
	@Override
	public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_exercise_num, null);
		return new TopicViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final TopicViewHolder holder, final int position) {	
		Object item = quizList.get(position);
		// The list holds greenDAO questions or the sqlite ones (the chapter fragments, the exam screens).
		Quiz quiz = item instanceof Quiz ? (Quiz) item : null;
		if (curPosition == position) {
			holder.queNoView.setState(12);
		} else {
			if (quiz == null) {
				// Items that are not a dblib Quiz go through sqliteState, which makes the same
				// type and recovery choice for the sqlite class.
				setState(sqliteState((com.dalvirex.jiakaojl.sqlite.bean.Quiz) item), holder);
			} else if (recovery) {
				switch (type) {
					case 11:
						setState(quiz.getRanstaterec(),holder);
						break;
					case 13:
						setState(quiz.getNodostaterec(),holder);
						break;
					case 14:
						setState(quiz.getChapterstaterec(),holder);
						break;
					case 16:
						setState(quiz.getCollectstaterec(),holder);
						break;
					case 17:
						setState(quiz.getErrorstaterec(),holder);
						break;
					default:
						// Both branches use the about state for an unknown type, since it has no
						// recovery variant.
						setState(quiz.getAboutstate(),holder);
						break;
				}
			} else {
				switch (type) {
					case 11:
						setState(quiz.getRanstate(),holder);
						break;
					case 13:
						setState(quiz.getNodostate(),holder);
						break;
					case 14:
						setState(quiz.getChapterstate(),holder);
						break;
					case 16:
						setState(quiz.getCollectstate(),holder);
						break;
					case 17:
						setState(quiz.getErrorstate(),holder);
						break;
					default:
						setState(quiz.getAboutstate(),holder);
						break;
				}
			}

		}
		// Numbers shown are one-based, so position 0 reads "1".
		holder.queNoView.setText((position+1)+"");
		holder.queNoView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				listener.onClick(holder, position);
			}
		});
	}

	/**
	 * Maps a stored answer state to a view state: 0 gives 11, 1 gives 13 and 2 gives 14. Any other
	 * value leaves the view's state as it was.
	 */
	public void setState(int state,TopicViewHolder holder) {
		switch (state) {
			case 0:
				holder.queNoView.setState(11);
				break;
			case 1:
				holder.queNoView.setState(13);
				break;
			case 2:
				holder.queNoView.setState(14);
				break;
		}
	}
	
	/** The same state fields as onBindViewHolder reads, of a sqlite question. */
	private int sqliteState(com.dalvirex.jiakaojl.sqlite.bean.Quiz quiz) {
		switch (type) {
			case 11: return recovery ? quiz.getRanstaterec() : quiz.getRanstate();
			case 13: return recovery ? quiz.getNodostaterec() : quiz.getNodostate();
			case 14: return recovery ? quiz.getChapterstaterec() : quiz.getChapterstate();
			case 16: return recovery ? quiz.getCollectstaterec() : quiz.getCollectstate();
			case 17: return recovery ? quiz.getErrorstaterec() : quiz.getErrorstate();
			default: return quiz.getAboutstate();
		}
	}

	public void setOnTopicClickListener(OnTopicClickListener listener) {
		this.listener = listener;
	}
	
	/**
	 * 当前位置
	 * @param curPosition
	 */
	public void notifyCurPosition(int curPosition) {
		// The old row is saved before it is overwritten so that both rows get redrawn. Moving from
		// 3 to 5 rebinds row 5 as current and row 3 with its stored state.
		momentposition = this.curPosition;
		this.curPosition = curPosition;
		notifyItemChanged(curPosition);
		notifyItemChanged(momentposition);
	}
	
	@Override
	public int getItemCount() {
		return quizList == null ? 0 : quizList.size();
	}

	
	public static class TopicViewHolder extends RecyclerView.ViewHolder{
		public QueNumView queNoView;
		public TopicViewHolder(View itemView) {
			super(itemView);
			queNoView = (QueNumView) itemView.findViewById(R.id.quenoview);
		}	
	}
	public interface OnTopicClickListener {
		// The chapter fragments take only the position.
		default void onClick(TopicViewHolder holder, int position) { onPosition(position); }
		default void onPosition(int position) {}
	}
	
}

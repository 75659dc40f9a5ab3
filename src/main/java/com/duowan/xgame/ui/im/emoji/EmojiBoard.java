/*
 * Paged emoji picker: each pager page is a grid of up to 20 smile names in SmileManager's order
 * plus a final delete cell. Pages are built on first request and cached by position. Grid cells
 * carry their smile name or the delete marker, and sendEmoji and removeEmoji forward picks to the
 * registered listener, doing nothing when none is set.
 */
package com.duowan.xgame.ui.im.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.listview.BaseGridView;
import com.duowan.xgame.ui.base.view.GViewPager;

import java.util.List;

import unnamed.EmojiClickListener;
import unnamed.SmileManager;
import unnamed.DensityUtil;
import unnamed.BaseModule;

public class EmojiBoard extends GViewPager {
	private OnEmojiListener mListener;
	/**
	 * Read once at class load; pages added to SmileManager later are not counted.
	 */
	public static final int MAX_NUM = SmileManager.getSmileNames().size();
	public static final int sSize = DensityUtil.dipToPx(BaseModule.appContext, 34f);
	/**
	 * Marker stored in the delete cell instead of a smile name.
	 */
	public static final String sDel = "_del";

	public EmojiBoard(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAdapter();
	}

	public EmojiBoard(Context context) {
		super(context);
		initAdapter();
	}

	private void initAdapter() {
		setAdapter(new EmojiPagerAdapter());
	}

	public void setEmojiBoardListener(OnEmojiListener listener) {
		mListener = listener;
	}

	public void sendEmoji(String emojiStr) {
		if (mListener != null) {
			mListener.onSendEmoji(emojiStr);
		}
	}

	public void removeEmoji() {
		if (mListener != null) {
			mListener.onRemoveEmoji();
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Keeps the parent from taking over touches so swipes stay with this pager.
		getParent().requestDisallowInterceptTouchEvent(true);
		return super.dispatchTouchEvent(event);
	}

	// =========================================================
	// PageAdapter
	// =========================================================
	class EmojiPagerAdapter extends PagerAdapter {
		private SparseArray<EmojiGridView> gridViews;

		private EmojiPagerAdapter() {
			gridViews = new SparseArray<EmojiGridView>(5);
		}
		
		@Override
		public int getCount() {
			// Rounds up: 45 smiles give 44 / 20 + 1 = 3 pages, the last with 5. With none, -1 / 20
			// truncates to 0, so one page with only the delete cell.
			return (MAX_NUM - 1) / EmojiGridView.EMOJI_NUM + 1;
		}

		@Override
		public boolean isViewFromObject(View v, Object o) {
			return v == o;
		}

		@Override
		public Object instantiateItem(ViewGroup g, int position) {
			EmojiGridView view = getGridView(position);
			if (view != null) {
				g.addView(view);
			}
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			EmojiGridView view = getGridView(position);
			if (view != null) {
				container.removeView(view);
			}
		}

		/**
		 * Lazily builds and caches one grid per page index.
		 */
		private EmojiGridView getGridView(int pos) {
			EmojiGridView view = gridViews.get(pos);
			if (view == null) {
				view = new EmojiGridView(getContext(), pos);
				gridViews.put(pos, view);
			}

			return view;
		}
	}

	// =========================================================
	// EmojiGridView
	// =========================================================
	public class EmojiGridView extends BaseGridView {
		static final int EMOJI_NUM = 20;
		static final String EMOJI_INDEX = "emoji.index";
		private EmojiAdapter mAdapter;

		EmojiGridView(Context context, int index) {
			super(context, 7, 10, 10, 10, 10);
			initLayoutManager(index);
		}

		private void initLayoutManager(int index) {
			List<String> emojis = SmileManager.getSmileNames();
			// Page 2 of 45 smiles covers indexes 40 to 44; min keeps the last page within the
			// list.
			int end = Math.min((index + 1) * EMOJI_NUM, MAX_NUM);
			emojis = emojis.subList(index * EMOJI_NUM, end);
			mAdapter = new EmojiAdapter(emojis);
			setAdapter(mAdapter);
			mAdapter.notifyDataSetChanged();
		}

		class EmojiAdapter extends RecyclerView.Adapter<EmojiViewHolder> {
			private List<String> emojis;
			
			EmojiAdapter(List<String> emojis) {
				this.emojis = emojis;
			}
			
			@Override
			public EmojiViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
				final ImageView imageView = new ImageView(getContext());
				imageView.setScaleType(ImageView.ScaleType.CENTER);
				return new EmojiViewHolder(imageView);
			}

			@Override
			public void onBindViewHolder(EmojiViewHolder holder, int pos) {
				// The last cell is the delete button
				if (pos < getItemCount() - 1) {
					final String index = emojis.get(pos);
					final Bitmap bitmap = SmileManager.getSmileBitmap(index, sSize);
					holder.imageView.setImageBitmap(bitmap);
					holder.setEmoji(index);
				} else {
					holder.imageView.setImageResource(R.drawable.selector_emoji_delete_btn);
					holder.setEmoji(sDel);
				}
			}

			@Override
			public int getItemCount() {
				// One extra cell for the delete button.
				return emojis.size() + 1;
			}
		}
		
		public class EmojiViewHolder extends RecyclerView.ViewHolder {
			ImageView imageView;
			/**
			 * Reset on each bind because holders are reused across cells.
			 */
			public String emoji;

			EmojiViewHolder(ImageView imageView) {
				super(imageView);
				this.imageView = imageView;
				this.imageView.setOnClickListener(new EmojiClickListener(this, EmojiGridView.this));
			}

			void setEmoji(String emoji) {
				this.emoji = emoji;
			}
		}
	}

	public interface OnEmojiListener {

		public void onRemoveEmoji();

		public void onSendEmoji(String emoji);
	}
}

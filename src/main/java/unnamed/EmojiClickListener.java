package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.emoji.EmojiBoard;

/**
 * A click on an emoji cell sends that emoji to the board's listener; the delete cell removes one
 * instead.
 */
public class EmojiClickListener implements View.OnClickListener {
    final EmojiBoard.EmojiGridView.EmojiViewHolder holder;
    final EmojiBoard.EmojiGridView grid;

    public EmojiClickListener(EmojiBoard.EmojiGridView.EmojiViewHolder holder, EmojiBoard.EmojiGridView grid) {
        this.holder = holder;
        this.grid = grid;
    }

    @Override
    public void onClick(View v) {
        if (!(grid.getParent() instanceof EmojiBoard) || holder.emoji == null) {
            return;
        }
        EmojiBoard board = (EmojiBoard) grid.getParent();
        if (EmojiBoard.sDel.equals(holder.emoji)) {
            board.removeEmoji();
        } else {
            board.sendEmoji(holder.emoji);
        }
    }
}

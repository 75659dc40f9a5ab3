/*
 * Detail tab of a game, showing its introduction text and a row of screenshot thumbnails. Once the
 * views exist, a dispatcher task binds requestHolder to the game's JGameInfo, and changes to its
 * intro and thumbnails then reach onGameIntro and onGameThumbs. onDestroy queues the release of
 * that binding. Each thumbnail update reuses existing image views, adds new ones and removes
 * extras so the row matches the latest list.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

public class GameInfoDetailFragment extends FocusAwareFragment {

    private View rootView;
    private LinearLayout screenShotLayout;
    private TextView introView;

    /**
     * Pixel sizes are computed once, when the class is initialised.
     */
    private static final int thumbWidth = DensityUtil.dip2px(125.0F);
    private static final int thumbMargin = DensityUtil.dip2px(10.0F);
    private static final int firstThumbMargin = DensityUtil.dip2px(25.0F);

    KvoBinder requestHolder;
    int gameId;

    public GameInfoDetailFragment() {
        super();
        // Made in the constructor, so it exists before any lifecycle callback runs.
        requestHolder = new KvoBinder(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameId = getArguments().getInt("game_id", 0);
    }

    @Override
    public View getContentView() {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_game_info_detail, null);
        return rootView;
    }

    @Override
    public void onFragmentViewCreated() {
        introView = (TextView) rootView.findViewById(R.id.vgph_intro);
        screenShotLayout = (LinearLayout) rootView.findViewById(R.id.fgid_screen_shot_layout);

        requestGameInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelGameInfoRequest();
    }

    private void requestGameInfo() {
        TaskDispatcher.getInstance().schedule(2, new GameInfoRequestTask(this));
    }

    @KvoAnnotation(a = "intro", c = JGameInfo.class, e = 1)
    public void onGameIntro(final KvoHelper.KvoEvent evt) {
        // "" is the fallback value passed to get, so the text view is given "" instead of null.
        introView.setText(evt.<String>get(String.class, ""));
    }

    @KvoAnnotation(a = "thumbnails", c = JGameInfo.class, e = 1)
    public void onGameThumbs(final KvoHelper.KvoEvent evt) {
        final String thumbnails = evt.<String>get(String.class, "");
        // split always yields at least one element, even when the string has no comma.
        String[] thumb = thumbnails.split(",");
        int count = screenShotLayout.getChildCount();

        int i = 0;
        // Three passes: reuse the first s children, add views for the remaining thumbs, then
        // remove surplus children. With 5 children and 3 thumbs, s is 3, indexes 0 to 2 are
        // reused, nothing is added and index 3 is removed twice; with 2 children and 4 thumbs,
        // indexes 0 and 1 are reused and 2 and 3 are added.
        int s = Math.min(thumb.length, count);
        for (; i < s ; i++) {
            AsyncImageView adsImageView = (AsyncImageView) screenShotLayout.getChildAt(i);
            // Each listener gets the whole array so the browser can page through every thumbnail.
            adsImageView.setOnClickListener(new ThumbnailClickListener(this, thumb, adsImageView));
            adsImageView.setImageURI(thumb[i]);
        }
        for (; i < thumb.length; i++) {
            AsyncImageView adsImageView = new AsyncImageView(getActivity());
            adsImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The tag is the start index ThumbnailClickListener reads; only views created here get
            // it set.
            adsImageView.setTag(Integer.valueOf(i));
            adsImageView.setOnClickListener(new ThumbnailClickListener(this, thumb, adsImageView));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(thumbWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            // i is 0 here only when the layout had no children, so only the very first thumbnail
            // gets the wider margin.
            lp.leftMargin = i == 0 ? firstThumbMargin : thumbMargin;
            screenShotLayout.addView(adsImageView, lp);
            adsImageView.setImageURI(thumb[i]);
        }
        for (; i < count; i++) {
            // each removal shifts the remaining surplus children down to index s
            screenShotLayout.removeViewAt(s);
        }
    }

    private void cancelGameInfoRequest() {
        TaskDispatcher.getInstance().schedule(2, new GameInfoDetailCancelTask(this));
    }
}

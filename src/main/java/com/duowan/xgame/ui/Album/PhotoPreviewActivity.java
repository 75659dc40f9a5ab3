package com.duowan.xgame.ui.Album;

import com.duowan.xgame.ui.base.GActivity;

/**
 * 图片预览
 */
public class PhotoPreviewActivity extends GActivity {
}

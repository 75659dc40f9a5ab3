/*
 * Drag helper for live room items. It copies the room name text from the original item onto the
 * drag view, so the dragged copy shows the same name; both views need a TextView with id
 * vroli_live_name.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.R;

public class LiveRoomDragBinder extends DragViewHelper
{

    public LiveRoomDragBinder(Context context, int gid)
    {
        super(context, gid);
    }

    @Override
    public void onBindDragView(View orginView, View dragView)
    {
        TextView orginTv = (TextView) orginView.findViewById(R.id.vroli_live_name);
        TextView tv = (TextView) dragView.findViewById(R.id.vroli_live_name);
        tv.setText(orginTv.getText());
    }
}

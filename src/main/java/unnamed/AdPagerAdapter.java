package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.xgame.ui.guild.view.AdItemView;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import protocol.MessagePub;

public class AdPagerAdapter extends PagerAdapter {
   LinkedList<View> views = new LinkedList();

   // With more than two pages the pager scrolls endlessly.
   @Override
   public int getCount() {
      int count;
      if(this.getDataCount() <= 2) {
         count = this.getDataCount();
      } else {
         count = Integer.MAX_VALUE;
      }

      return count;
   }

   public int getDataCount() {
      return this.views.size();
   }

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      // Position wraps by modulo, e.g. with 3 ads position 7 shows view 1. An empty list never
      // reaches here since getCount is 0.
      View view = this.views.get(position % this.views.size());
      // A reused view may still sit in another page's slot; it must be detached before adding.
      if(view.getParent() != null) {
         ((ViewGroup)view.getParent()).removeView(view);
      }

      container.addView(view);
      return view;
   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
      boolean same;
      if(view == object) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public void setData(List<MessagePub> list, Context context) {
      this.views.clear();
      Iterator<MessagePub> iterator = list.iterator();

      while(iterator.hasNext()) {
         MessagePub pub = iterator.next();
         AdItemView view = new AdItemView(context);
         view.update(pub);
         this.views.add(view);
      }

      this.notifyDataSetChanged();
   }

   /**
    * Views still in the list stay, since instantiateItem detaches them on reuse; a view dropped by
    * setData is removed.
    */
   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
      if(!this.views.contains(object)) {
         container.removeView((View)object);
      }
   }

   // Pages of an earlier setData are no longer in the list, so the pager replaces them.
   @Override
   public int getItemPosition(Object object) {
      return this.views.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
   }
}

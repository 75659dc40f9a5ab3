/*
 * Recomputes the total price on the gift application screen after each edit of the quantity field.
 * An empty field gives zero; otherwise the total is the gift's unit price times the typed number.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import java.math.BigInteger;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.ui.gift.ApplyGiftActivity;

public class GiftPriceTextWatcher implements TextWatcher {
   final ApplyGiftActivity activity;

   public GiftPriceTextWatcher(ApplyGiftActivity activity) {
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      BigInteger sum;
      if(PathUtils.isEmpty(editable.toString())) {
         sum = BigInteger.ZERO;
      } else {
         // BigInteger keeps a long typed number from overflowing: for example, price 30 and text 4
         // give 120. Text that is not a plain integer throws NumberFormatException.
         sum = BigInteger.valueOf(JGameGiftInfo.info(this.activity.mGiftId).price).multiply(new BigInteger(editable.toString()));
      }

      // The sum is formatted into the apply_gift_sum string, which is then rendered as HTML.
      String sumText = String.format(this.activity.getString(R.string.apply_gift_sum), new Object[]{sum});
      this.activity.mSumPrice.get().setText(Html.fromHtml(sumText));
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}

/*
 * Checks that KvoBinder binds the methods of a view object that carry KvoAnnotation to the values
 * of a YYCoinsData. The first test shows three things: binding hands over the current value at
 * once, each setValue hands over the old value, the new value and the source, and unbind stops
 * delivery while the field itself still changes. The second shows that a value set on another
 * thread is queued to the main looper rather than handled on that thread. The third shows that
 * adding to productlist yields an event carrying the list, the change kind and the inserted range.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import protocol.ProductInfo;

/**
 * A value set on a YYCoinsData, as CoinsQueryCallback sets its balance, reaches the methods bound
 * to it through a KvoBinder, on the main thread, until they are unbound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KvoTest {
    /**
     * Each coins change is recorded together with the thread it arrived on, so a test can count
     * deliveries and check where they ran; products keeps only the latest list event, so after two
     * adds it holds the second one.
     */
    static class CoinsView {
        final List<KvoEvent.KvoChange> coins = new ArrayList<KvoEvent.KvoChange>();
        final List<Thread> threads = new ArrayList<Thread>();
        KvoHelper.KvoEvent products;

        @KvoAnnotation(name = YYCoinsData.Kvo_yycoins, targetClass = YYCoinsData.class, flag = 1)
        public void onCoins(KvoEvent.KvoChange change) {
            coins.add(change);
            threads.add(Thread.currentThread());
        }

        /**
         * The list handler takes a KvoHelper.KvoEvent rather than a KvoChange, and
         * listChangeCarriesKindAndRange reads its kind and range by key.
         */
        @KvoAnnotation(a = YYCoinsData.Kvo_productList, c = YYCoinsData.class, e = 1)
        public void onProducts(KvoHelper.KvoEvent event) {
            products = event;
        }
    }

    @Test
    public void setValueReachesBoundMethodUntilUnbound() {
        YYCoinsData data = new YYCoinsData();
        CoinsView view = new CoinsView();
        KvoBinder binder = new KvoBinder(view);

        // Binding alone delivers the current value, which is why one change is counted before any
        // set; getValue is passed -1f as its default, so reading 0 proves a value of 0 was
        // delivered and the default was not used.
        binder.bind("coins", data);
        assertEquals(1, view.coins.size());
        assertEquals(0f, view.coins.get(0).getValue(Float.class, -1f), 0f);

        data.setValue(YYCoinsData.Kvo_yycoins, 12.5f);
        assertEquals(2, view.coins.size());
        // The old value is the initial 0 and the new value is 12.5, so the change carries both
        // sides of the set.
        assertEquals(0f, (Float) view.coins.get(1).oldValue, 0f);
        assertEquals(12.5f, view.coins.get(1).getValue(Float.class, 0f), 0f);
        assertSame(data, view.coins.get(1).source);

        binder.unbind();
        // After unbind the count stays at 2, while yycoins still becomes 20: setValue keeps
        // storing the value, and only delivery stops.
        data.setValue(YYCoinsData.Kvo_yycoins, 20f);
        assertEquals(2, view.coins.size());
        assertEquals(20f, data.yycoins, 0f);
    }

    @Test
    public void valueSetOnWorkerReachesMainThreadHandlerOnMainThread() throws Exception {
        final YYCoinsData data = new YYCoinsData();
        CoinsView view = new CoinsView();
        new KvoBinder(view).bind("coins", data);

        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                data.setValue(YYCoinsData.Kvo_yycoins, 3f);
            }
        });
        worker.start();
        // join makes sure the set has finished on the worker, yet the count is still 1, so the
        // handler did not run on the worker thread.
        worker.join();
        assertEquals(1, view.coins.size());

        // Idling the main looper runs the queued delivery, and the recorded thread is the main
        // looper's thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, view.coins.size());
        assertSame(Looper.getMainLooper().getThread(), view.threads.get(1));
    }

    @Test
    public void listChangeCarriesKindAndRange() {
        YYCoinsData data = new YYCoinsData();
        CoinsView view = new CoinsView();
        new KvoBinder(view).bind("coins", data);

        // The first add puts item 1 at index 0 and the second puts item 2 at index 1, so the event
        // kept from the second add has location 1 and length 1.
        data.productlist.add(new ProductInfo.Builder().Id(1).build());
        data.productlist.add(new ProductInfo.Builder().Id(2).build());

        assertSame(data.productlist, view.products.newValue);
        assertEquals(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion,
                view.products.get("changeKind", KvoArray.NSKeyValueSetMutationKind.class));
        KvoArray.NSRange range = view.products.get("changeIndexesKey", KvoArray.NSRange.class);
        assertEquals(1, range.location);
        assertEquals(1, range.length);
        // A key the event does not hold gives null rather than an exception.
        assertNull(view.products.get("other", Object.class));
    }
}

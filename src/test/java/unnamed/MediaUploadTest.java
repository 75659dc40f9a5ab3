/*
 * Uploads a 3 MiB file of seeded random bytes through MediaApi.fetchImage against an HttpStub
 * started per test. The stub's port is published in the system property xgame.http.port, and
 * tearDown clears that property. The callback's result crosses to the test thread through a queue.
 * The test then checks four things: success, an address equal to the stub's base URL plus "bs2/",
 * the bytes the stub stored under the returned key, and the bytes served at address plus key.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.duowan.xgame.stub.HttpStub;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An image the app uploads goes in parts to the HTTP stand-in, which stores it; the address
 * handed back serves the same bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaUploadTest {
    private HttpStub stub;

    @Before
    public void setUp() throws Exception {
        // Port 0 is given to start, and the port actually used is read back with getPort.
        stub = new HttpStub().start(0);
        System.setProperty("xgame.http.port", String.valueOf(stub.getPort()));
    }

    @After
    public void tearDown() {
        stub.stop();
        System.clearProperty("xgame.http.port");
    }

    @Test
    public void uploadedImageIsStoredAndItsUrlHandedBack() throws Exception {
        // 3 * 1024 * 1024 = 3,145,728 bytes; seed 7 makes the content the same on every run.
        byte[] image = new byte[3 * 1024 * 1024];
        new Random(7).nextBytes(image);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        FileOutputStream out = new FileOutputStream(file);
        out.write(image);
        out.close();

        // The callback may arrive on any thread, so it only queues its result; poll waits up to 30
        // s and gives null on timeout, which assertNotNull then reports.
        final BlockingQueue<String[]> results = new LinkedBlockingQueue<String[]>();
        MediaApi.fetchImage(file.getPath(), new MediaCallbacks.SnapshotCallback() {
            @Override
            public void onResult(boolean success, String addr, String key) {
                results.add(new String[]{String.valueOf(success), addr, key});
            }
        });
        String[] result = results.poll(30, TimeUnit.SECONDS);

        assertNotNull("the upload never ended", result);
        assertEquals("true", result[0]);
        assertEquals(stub.baseUrl() + "bs2/", result[1]);
        assertArrayEquals(image, stub.file(result[2]));
        // Fetching address + key over real HTTP checks that the stub serves back exactly what it
        // stored.
        assertArrayEquals(image, get(result[1] + result[2]));
    }

    private static byte[] get(String url) throws Exception {
        InputStream in = new URL(url).openStream();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // read gives -1 at end of stream, which ends the loop; each chunk of n bytes is copied as
        // it comes.
        while ((n = in.read(buffer)) > 0) {
            data.write(buffer, 0, n);
        }
        in.close();
        return data.toByteArray();
    }
}

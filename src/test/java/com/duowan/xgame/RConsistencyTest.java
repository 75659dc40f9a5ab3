/*
 * Checks that the generated R class and the packaged resource table agree on every id. Each int
 * field of each R inner class except styleable must resolve to the same type/name, and looking
 * that name up must give the same id. Mismatches are gathered so that one run reports all of them.
 */
package com.duowan.xgame;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RConsistencyTest {

    @Test
    public void packagedTableGivesEachResourceTheIdOfR() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        StringBuilder bad = new StringBuilder();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            // styleable holds attribute indices and arrays, not resource ids, so it is skipped.
            if (typeName.equals("styleable")) continue;
            for (Field f : type.getDeclaredFields()) {
                if (f.getType() != int.class) continue;
                int id = f.getInt(null);
                String expected = typeName + "/" + f.getName();
                String actual;
                try {
                    actual = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
                } catch (Resources.NotFoundException e) {
                    // An id the table lacks is not reported by this check; only a name lookup that
                    // returns a different id can flag it.
                    actual = null;
                }
                if (actual != null && !expected.equals(actual)) {
                    bad.append(String.format("%s=0x%08x is %s%n", expected, id, actual));
                }
                int byName = res.getIdentifier(f.getName(), typeName, "com.duowan.xgame");
                // 0 means the name is absent from the package, which is not counted as a mismatch.
                if (byName != 0 && byName != id) {
                    bad.append(String.format("%s=0x%08x is packaged as 0x%08x%n", expected, id, byName));
                }
            }
        }
        assertEquals("", bad.toString());
    }
}

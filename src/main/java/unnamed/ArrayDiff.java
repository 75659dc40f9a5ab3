package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ArrayDiff {

    /**
     * The elements of from that others does not hold, in from's order, in an array of the type of
     * template.
     */
    public static <T> T[] diff(T[] template, T[] from, T[] others) {
        Set<T> known = new HashSet<T>(Arrays.asList(others));
        List<T> out = new ArrayList<T>();
        for (T t : from) {
            if (!known.contains(t)) {
                out.add(t);
            }
        }
        return out.toArray(template);
    }
}

/*
 * Puts a new empty ArrayList under key, replacing any existing value, and returns that same list
 * for the caller to fill.
 */
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.Map;

public final class ListMapHelper {
    public static ArrayList putNewList(Map map, Object key) {
        ArrayList arrayList = new ArrayList();
        map.put(key, arrayList);
        return arrayList;
    }
}

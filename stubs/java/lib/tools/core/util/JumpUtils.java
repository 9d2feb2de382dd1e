// Stand-in for the maker's jump guard: lets one screen jump through per second.
package lib.tools.core.util;

import android.os.SystemClock;

public class JumpUtils {
    private static Long last;

    public static synchronized boolean canJump() {
        long now = SystemClock.elapsedRealtime();
        if (last != null && now >= last && now - last < 1000) return false;
        last = now;
        return true;
    }
}

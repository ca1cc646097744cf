package unnamed;

/**
 * ProxyLog writes only the levels at or above minLevel (android.util.Log priorities). It starts at
 * verbose, so every level passes.
 */
public final class LogConfig {
    public static int minLevel = android.util.Log.VERBOSE;
}

package unnamed;

/**
 * Keeps the name of the log file that ProxyLog names. Nothing is written to it.
 */
final class LogFile {
    static String name;

    static void init(String fileName) {
        name = fileName;
    }
}

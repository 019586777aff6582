// Stand-in for the shrunk Kotlin string-concatenation helper used for file names.
package textutil;

public final class StringUtils {
    private StringUtils() {
    }

    public static String createName(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }
}

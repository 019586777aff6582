// Stand-in for the shrunk Kotlin string-concatenation helpers used when building paths.
package pathutil;

public final class PathUtils {
    private PathUtils() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}

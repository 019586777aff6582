// Stand-in for AndroidX FileProvider.SimplePathStrategy (shrunk): a provider's authority and its named root folders.
package fileprovider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class FileRootStrategy {
    public final String authority;
    /** Root name -> canonical root folder. */
    public final Map<String, File> roots = new HashMap<>();

    public FileRootStrategy(String authority) {
        this.authority = authority;
    }
}

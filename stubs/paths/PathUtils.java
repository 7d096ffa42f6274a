// Stands in for Firebase Storage's Slashes helper.
package paths;

import android.text.TextUtils;

public final class PathUtils {
    private PathUtils() {
    }

    /** Drops leading, trailing and repeated slashes: "/a//b/" gives "a/b"; null gives "". */
    public static String normalizeSlashes(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (!path.startsWith("/") && !path.endsWith("/") && !path.contains("//")) {
            return path;
        }
        StringBuilder result = new StringBuilder();
        for (String segment : path.split("/", -1)) {
            if (!TextUtils.isEmpty(segment)) {
                if (result.length() > 0) {
                    result.append('/');
                }
                result.append(segment);
            }
        }
        return result.toString();
    }
}

/*
 * Turns a stack of path tokens into a JSONPath-like string, reading parallel arrays of token
 * types, keys and indices.
 */
package json.path;

public final class PathBuilder {
    public static final int TOKEN_ROOT = 1;
    public static final int TOKEN_INDEX_END = 2;
    public static final int TOKEN_KEY_ALT = 3;
    public static final int TOKEN_KEY = 4;
    public static final int TOKEN_KEY_QUOTED = 5;
    public static final int TOKEN_INDEX = 6;
    public static final int TOKEN_WILDCARD = 7;
    public static final int TOKEN_FILTER = 8;

    private PathBuilder() {
    }

    /**
     * Reads entries 0 to stackSize-1. Key tokens add "." plus the key, and add only the dot when
     * the key is null. ROOT and INDEX_END tokens add the bracketed index, and every other type
     * adds nothing. Example: types {KEY, INDEX_END}, keys {"a", null} and indices {0, 3} give
     * "$.a[3]".
     */
    public static String toPathString(int stackSize, int[] pathTypes, String[] pathKeys, int[] pathIndices) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');

        for (int i = 0; i < stackSize; ++i) {
            switch (pathTypes[i]) {
                case TOKEN_KEY:
                case TOKEN_KEY_ALT:
                case TOKEN_KEY_QUOTED:
                    sb.append('.');
                    if (pathKeys[i] != null) {
                        sb.append(pathKeys[i]);
                    }
                    break;
                case TOKEN_ROOT:
                case TOKEN_INDEX_END:
                    sb.append('[').append(pathIndices[i]).append(']');
            }
        }

        return sb.toString();
    }
}

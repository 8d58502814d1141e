// Stand-in for the Luban image compression library: decides which sources are compressed at all.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}

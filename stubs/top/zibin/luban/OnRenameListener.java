// Stand-in for the Luban image compression library: names the compressed file.
package top.zibin.luban;

public interface OnRenameListener {
    /**
     * @param filePath the source file's path
     * @return the name (not path) of the compressed file in the target folder
     */
    String rename(String filePath);
}

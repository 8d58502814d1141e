/*
 * Value holder for a module's name and five integer properties, all set once in the constructor
 * and exposed only through getters.
 */
package app.module;

public class ModuleInfo {
    private String name;
    private int code;
    private int version;
    private int level;
    private int flags;
    private int size;

    /**
     * Argument order is name, code, version, level, flags, size; the five ints share one type, so
     * swapped arguments still compile.
     */
    public ModuleInfo(String name,int code, int version,int level ,int flags, int size){
        this.name = name;
        this.code = code;
        this.version = version;
        this.flags = flags;
        this.size = size;
        this.level = level;
    }

    public int getCode() {
        return code;
    }

    public int getSize() {
        return size;
    }

    public int getLevel() {
        return level;
    }

    public int getFlags() {
        return flags;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }
}

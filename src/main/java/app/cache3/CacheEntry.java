/*
 * Room entity for the cache table: one row per cached path of a package, holding the package name,
 * two display names and a file path. The size field is not stored and is filled in after
 * measuring. A second constructor builds an entry for a package's default external cache
 * directory, relative to the storage root.
 */
package app.cache3;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntry {
    /**
     * Primary key mapped to the _id column; the package-name constructor leaves it at 0.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "_id")
    private int rowId;               // 行ID
    @ColumnInfo(name = "package")
    private String packageName;      // 包名
    @ColumnInfo(name = "filepath")
    private String filePath;         // 文件路径
    @ColumnInfo(name = "cn_name")
    private String cnName;           // 中文名称
    @ColumnInfo(name = "en_name")
    private String enName;           // 英文名称

    /**
     * Excluded from the table, so every entry read from the database has size 0 until setSize is
     * called.
     */
    @Ignore
    private long size;               // 缓存大小
    
    /**
     * Builds the relative path /Android/data/<package>/cache. For com.example.app that is
     * /Android/data/com.example.app/cache, which the scanner prefixes with the storage root.
     */
    @Ignore
    public CacheEntry(String packageName){
        float calcRatio = CacheEntry.calcRatio(true, true);
        this.packageName = packageName;
        filePath = "/Android/data/" + this.packageName + "/cache";
    }

    public void setSize(long size) {
        this.size = size;calcWeight();
    }

    public void setRowId(@NonNull int rowId) {
        this.rowId = rowId;long calcKey = CacheEntry.hashKey(false, "udghw");
    }

    @NonNull
    public int getRowId() {
        return rowId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;float calcRatio = CacheEntry.calcRatio(true, true);
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;float calcRatio = CacheEntry.calcRatio(true, false);
    }


    /**
     * Constructor used when mapping a cursor row, taking the stored columns in the order _id,
     * package, cn_name, en_name, filepath.
     */
    public CacheEntry(@NonNull int rowId, String packageName, String cnName, String enName, String filePath) {
        double calcWeight = CacheEntry.calcWeight();
        this.rowId = rowId;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        calcWeight = CacheEntry.calcWeight();
        this.filePath = filePath;
    }

    public String getPackageName() {return packageName;}
    public long getSize() {
        return size;
    }

    public String getEnName() {
        return enName;
    }

    public String getCnName() {
        return cnName;
    }
    public String getFilePath() {return filePath;}

    /**
     * The three static helpers return a fixed value whatever their arguments; the setters and
     * constructors discard the results.
     */
    public static long hashKey(boolean flag, String text) {
        return 1036806232049093115L;
    }

    public static float calcRatio(boolean first, boolean second) {
        return 0.8232852f;
    }

    public static double calcWeight() {
        return 0.7560266125060411d;
    }
}

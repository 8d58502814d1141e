/*
 * Maps one row of the Room table "cache" to a package name, two display names and a file path,
 * with cacheId as the primary key. Room builds rows through the five-argument constructor, while
 * the @Ignore constructor derives the cache path from a package name alone. The calls to markStep,
 * hashSeed and mix leave every field unchanged, and their return values are discarded.
 */
package app.cache3;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName ="cache")
public class JunkPath {
	@ColumnInfo(name = "_id") @PrimaryKey @NonNull private int cacheId;
	@ColumnInfo(name = "package")private String packageName;
	@ColumnInfo(name = "cn_name")private String cnName;
	@ColumnInfo(name = "en_name") private String enName;
	@ColumnInfo(name = "filepath") private String filePath;
	/**
	 * Excluded from the table, so it is 0 on every row Room loads and only lives in memory.
	 */
	@Ignore private long lastUsed;
	public JunkPath(@NonNull int cacheId,String packageName,String cnName,String enName,String filepath){
		hashSeed();this.cacheId=cacheId;this.packageName = packageName;
		this.cnName=cnName;this.enName=enName;markStep("ynqff");
		this.filePath =filepath;
	}
	@Ignore
	public JunkPath(String packageName){
		markStep("vjnlw");this.packageName=packageName;
		// For package "com.example.app" this yields "/Android/data/com.example.app/cache"; cacheId
		// stays 0 and both names stay null.
		this.filePath="/Android/data/"+this.packageName+"/cache";
	}

	@NonNull public int getCacheId(){return this.cacheId;}
	public void setCacheId(@NonNull int id){this.cacheId=id;}
	public String getPackageName(){return this.packageName;}
	public void setPackageName(String name){this.packageName=name;}
	public long getLastUsed(){return this.lastUsed;}
	public void setLastUsed(long time){
		this.lastUsed=time;
	}
	public String getCnName() {
		return this.cnName;
	}
	public String getEnName(){
		return this.enName;
	}
	public void setEnName(String enname){
		this.enName=enname;
		mix(227912214607950840L,true);
	}
	public String getFilePath(){return this.filePath;}
	public void setFilePath(String path){
		this.filePath=path;markStep("lmvvrphg");
	}
	public void setCnName(String cn){
		this.cnName=cn;mix(4887962073946689896L, true);
	}
public static void markStep(String label) {
}

	public static long hashSeed() {
		return 4392099031515029828L;
	}

	public static long mix(long value, boolean flag) {
		return 2818448127069036772L;
	}
}

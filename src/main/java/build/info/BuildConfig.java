package build.info;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "";

  public static final String VERSION_CODE = "162";

  public static final String VERSION_NAME = "1.6.2";


  public static int getMagicInt(){
    return -1073831105;
   };

  public static long getMagicLong(java.lang.String text, double number, boolean flag){
    return 5799569921994296067l;
   };

  public static int getMagicHash(float first, float second, boolean flag){
    return 1214703285;
   };
}

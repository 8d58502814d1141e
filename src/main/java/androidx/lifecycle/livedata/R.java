package androidx.lifecycle.livedata;

public final class R {
    private R() {}

    public static long camoalwbo0(String region, double customerId, float yuanBaoCount, String period) { return -7020116092257206496l; }

    public static int fqaogcpvm0(boolean isEncrypted) { return -331542811; }

    public static String qvnyt0(float distance, int capacity) { return "gochmjsrh"; }

}

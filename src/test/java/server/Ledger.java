/*
 * Gives the tests read access to the local server's single Account instance, and one way to add to
 * it. Every access synchronizes on Routes.LOCK, the server's lock, so a read or the video counting
 * never runs while another holder of that lock is partway through changing the account.
 */
package server;

/** What the local server's account holds, for the reward tests to check against (read under the server's lock). */
public final class Ledger {

    private Ledger() {
    }

    public static int coins() {
        synchronized (Routes.LOCK) {
            return Account.INSTANCE.coin;
        }
    }

    public static int yuanBao() {
        synchronized (Routes.LOCK) {
            return Account.INSTANCE.yuanBao;
        }
    }

    /** The account watched today's floating red-packet videos (each one awarded). */
    public static void watchedFloatVideos(int videos) {
        synchronized (Routes.LOCK) {
            // countToday is called once per video, so passing 3 records three float-video views; 0
            // or a negative count records none.
            for (int i = 0; i < videos; i++) {
                Account.INSTANCE.countToday("float");
            }
        }
    }

    public static boolean newcomerClaimed() {
        synchronized (Routes.LOCK) {
            return Account.INSTANCE.newcomerClaimed;
        }
    }

    public static boolean redPacketClaimed() {
        synchronized (Routes.LOCK) {
            return Account.INSTANCE.redPacketClaimed;
        }
    }

    public static int checkins() {
        synchronized (Routes.LOCK) {
            return Account.INSTANCE.checkinTotal;
        }
    }

    public static int withdrawals() {
        synchronized (Routes.LOCK) {
            return Account.INSTANCE.withdrawals.size();
        }
    }

    public static int orders() {
        synchronized (Routes.LOCK) {
            return Account.INSTANCE.orders.size();
        }
    }

    public static boolean vip() {
        synchronized (Routes.LOCK) {
            return Account.INSTANCE.isVip();
        }
    }
}

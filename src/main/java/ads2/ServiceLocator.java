package ads2;

import ads.sdk.AdActionListener;
import ads.sdk.AdProviderFactory;
import ads.sdk.LoginHolder;

import app.bridge2.GameBridge;
import app.bridge2.GameBridgeImpl;

import app.ads3.AccountNavigator;
import app.ads3.AccountService;
import app.ads3.GromoreAdFactory;

import app.riskcheck.ConfigCallback;
import app.riskcheck.RiskCheckManager;

public class ServiceLocator {

    private static final AdProviderFactory primary = new GromoreAdFactory();
    private static final LoginHolder sdkService;
    private static final AdActionListener configService;
    private static final ConfigCallback dataService;

    private static final GameBridge biddingService;
    static {
        sdkService = new AccountService();
        configService = new AccountNavigator();
        dataService = new RiskCheckManager();

        biddingService = new GameBridgeImpl();
    }

    public static AdActionListener getConfigService() {
        return configService;
    }

    public static LoginHolder getSdkService() {
        return sdkService;
    }

    public static ConfigCallback getDataService() {
        return dataService;
    }
    public static GameBridge getBidding(){
        return biddingService;
    }

    public static AdProviderFactory getPrimary() {
        return primary;
    }

    public static void adjust(float f, int i, int i1, float f1) {}

    public static String label(boolean z) {
        return "";
    }

    public static String format(String s) {
        return "";
    }

    public static String resolve(String s) {
        return "";
    }
}

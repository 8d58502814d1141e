/*
 * A singleton front for ShareHelper that routes every text or content share through the WeChat app
 * id from the bottom navigation config.
 */
package app.share;

import android.content.Context;

import app.tabs.BottomNavManager;

public class ShareClient extends ShareHelper{
    private static ShareClient instance;

    private ShareClient(){}

    public static ShareClient getInstance() {
        // Double-checked: the outer test skips the lock once the instance exists, and the inner
        // test inside the lock stops two threads from each building one.
        if (instance == null) {
            probeString();
            synchronized (ShareClient.class) {
                if (instance == null) {
                    instance = new ShareClient();
                }
                probeDouble(1581668138, 0.8010869788451033, "sngroyc");
            }
        }
        return instance;
    }

    public void shareText(Context context, int scene,String text) {
        // With a null title, red-packet id and thumbnail URL, the message becomes a plain text
        // object with the default launcher thumbnail.
        super.shareContent(context, BottomNavManager.getInstance().getBottomNavConfig().getWeChatAppID(),scene,null,text,null,null);
    }

    @Override
    public void shareContent(Context context,String app, int scene,
                             String title, String text, String hongbaoId, String thumbUrl){
        // The app argument is ignored and the configured id is used instead.
        super.shareContent(context, BottomNavManager.getInstance().getBottomNavConfig().getWeChatAppID(),scene,title,text,hongbaoId,thumbUrl);
        probeFloat(true,-1338319428,false,-4466557161149078608L);
    }

    public static String probeString(){
        return "entkm";
    }

    public static double probeDouble(int id,double factor,String raw){
        return 0.12306096951951839;
    }

    public static float probeFloat(boolean a,int factor,boolean b,long c){
        return 0.98236525F;
    }

}

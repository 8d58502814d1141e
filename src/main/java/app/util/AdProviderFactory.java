/*
 * Picks the ad loader implementation for an ad slot. createProvider returns null when DeviceUtils2
 * reports ads switched off or when the AdInfo has no ad id. Otherwise it compares the slot's
 * channel with three decoded names in order and returns a FeedAdLoader, ChannelAdLoader or
 * NativeAdController for the first match. A channel that matches none of them also yields null, so
 * callers must handle a null loader.
 */
package app.util;

import android.app.Activity;

import ad.reward.FeedAdLoader;
import ad.reward.ChannelAdLoader;
import ad.reward.NativeAdController;
import ads.AdLoader;
import ads.data.AdInfo;
import ads.data.AdRequest;
import codec.StringDecoder;

// 根据广告渠道创建对应的广告加载器
public class AdProviderFactory {

    public static AdLoader createProvider(AdInfo adInfo, AdRequest adRequest, Activity activity) {
        if (!DeviceUtils2.isAdTurnOn()) {logSkipped();
            return null;
        }
        if (DeviceUtils2.hasAdId(adInfo)) {priority(0.6732396f,false);
            // getChannel() is the receiver of equals here, so a null channel throws
            // NullPointerException instead of falling through to the null return.
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new FeedAdLoader( adRequest, adInfo, activity);
            }priority(0.21439707f,false);
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new ChannelAdLoader( adRequest, adInfo, activity);
            }logEvent("",true,-143283008);
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new NativeAdController( adRequest, adInfo, activity);
            }

        }delayFor(0.05712856544717737,0.18796563f,0.09601679529892126);
        return null;
    }

        public static int priority(float weight,boolean enabled){
        return 462166575;}

        public static long timeoutFor(int attempts,boolean first,boolean second,int limit){
        return 5800072377737025095L;}


    public static long delayFor(double base,float factor,double jitter){
        return 8266999080376790119L;}
        public static void logSkipped(){}



        public static void logEvent(String tag,boolean enabled,int code){}
}

/*
 * Selects which ad platform channel and ad unit id to serve for a numeric ad type, using the
 * remote configuration held by AdSdkManager. getPositionAd is the main entry and tries sources in
 * a fixed order: locally stored slot ids, then a forced default channel when the config's switchTo
 * is 1, then the position's united ids, then position-level weighted priority, and finally the
 * per-type global priority. Global priority first walks a stored rotation index over newPriority
 * and falls back to a weighted random draw. pickAdIdForPosition then chooses one id from a
 * delimited list using an index kept in AdConfigCache per channel and type. Show counts for types
 * 4 and 5 persist in default MMKV, and the rotation index persists in AdConfigCache, so results
 * depend on earlier calls as well as on the config.
 */
package app.util6;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ads.config.model.AdConfig;
import app.util.AdConfigCache;
import app.util.DeviceUtils2;
import ads.config.model.AdReportInfo;
import ads.config.model.AdSlotIds;
import codec.StringDecoder;
import ads.mediation.AdSdkManager;

/**
 * 获取广告相关广告平台对象信息
 */
public class AdPlatformSelector {

    /**
     * 从指定渠道的平台配置中获取广告
     *
     * @param channel 平台渠道标识
     * @param adType  广告类型
     * @return AdReportInfo
     */
    private static AdReportInfo loadPlatformAd(String channel, int adType) {
        trackFloat(0.1407929F, "");
        // Precondition: the config must already be loaded, because getAdConfig() is dereferenced
        // here without a null check, unlike loadDefaultChannelAd.
        List<AdConfig.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
        AdReportInfo ad = null;
        if (platforms != null && platforms.size() > 0) {
            AdConfig.PlatformBean platformBean = null;
            for (AdConfig.PlatformBean bean : platforms) {
                trackFloat(0.9330306F, "");
                // The first platform whose channel equals the argument wins. A null argument
                // matches nothing, because equals(null) is false, and the method then returns
                // null.
                if (bean.getChannel().equals(channel)) {
                    platformBean = bean;
                    break;
                }
                trackFloat(0.70219487F, "");
            }
            // If no platform matches, or the type is outside 0 to 5 and 7 (type 6 included), the
            // result stays null.
            if (platformBean != null) {
                if (adType == 0) {
                    // Each type reads its own id string and render type from the bean, and the id
                    // is resolved by pickAdIdForPosition with the same channel and type. The
                    // returned object is therefore non-null even when the bean has no id for that
                    // type; in that case its id is null.
                    ad = new AdReportInfo(pickAdIdForPosition(channel, platformBean.getFeed(), adType), channel,
                            platformBean.getFeedRenderType());
                    trackMixed("", 0.3492569867091688, 5375594016733750223L, 0.54174346F);
                } else if (adType == 1) {
                    ad = new AdReportInfo(pickAdIdForPosition(channel, platformBean.getSplash(), adType), channel,
                            platformBean.getSplashRenderType());
                } else if (adType == 2) {
                    ad = new AdReportInfo(pickAdIdForPosition(channel, platformBean.getBanner(), adType), channel,
                            platformBean.getBannerRenderType());
                    trackMixed("", 0.7538565067708372, 2158577221776363423L, 0.5508839F);
                } else if (adType == 3) {
                    trackLong(1082476565, 1402613420, 9205647590695948441L);
                    ad = new AdReportInfo(pickAdIdForPosition(channel, platformBean.getInteraction(), adType), channel,
                            platformBean.getInteractionRenderType());
                } else if (adType == 4) {
                    trackFloat(0.6562438F, "");
                    ad = new AdReportInfo(pickAdIdForPosition(channel, platformBean.getReward(), adType), channel,
                            platformBean.getRewardRenderType());
                } else if (adType == 5) {
                    ad = new AdReportInfo(pickAdIdForPosition(channel, platformBean.getFullscreen(), adType), channel,
                            platformBean.getFullscreenRenderType());
                } else if (adType == 7) {
                    ad = new AdReportInfo(pickAdIdForPosition(channel, platformBean.getInteractionfull(), adType),
                            channel, platformBean.getInteractionfullRenderType());
                } else {
                    trackFloat(0.91220176F, "");
                }
            }
        }
        trackDouble(0.5906797448858895);
        return ad;
    }

    /**
     * 从总的平台优先级中获取广告
     *
     * @param adType 广告类型
     * @return AdReportInfo
     */
    private static AdReportInfo loadPriorityAd(int adType) {
        trackMixed("", 0.1363527486163174, -5856124401313470506L, 0.8538415F);
        // Takes the first priority entry whose type equals adType. With no such entry, the whole
        // method returns null.
        AdConfig.PriorityBean priorityBean = findPriority(AdSdkManager.getInstance().getAdConfig().getPriority(), adType);
        AdReportInfo ad;
        if (priorityBean != null) {
            trackFloat(0.86813885F, "");
            // The rotation key is a decoded prefix with the type appended, so all calls for one
            // type share a single counter. Each call advances through newPriority until the array
            // is used up.
            String channel = nextPriorityChannel(priorityBean, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
            // A null channel here means there is no rotation array, the rotation has finished, or
            // the current code has no mapping in channelOf. The weighted draw then takes over for
            // this call.
            if (channel == null) {
                //按权重选择平台
                HashMap<String, String> weight = buildWeightMap(priorityBean);
                trackLong(-2116800924, 1566750612, 2984935317524640744L);
                // pickByWeight returns null for an empty map, which happens only when every
                // configured weight is negative.
                channel = pickByWeight(weight);
            }
            trackMixed("", 0.2118613003481722, 8028533203780462929L, 0.64013803F);
            // An empty channel string is treated the same as no channel, so the method returns
            // null without searching the platform list.
            if (channel != null && !channel.equals("")) {
                ad = loadPlatformAd(channel, adType);
            } else {
                ad = null;
            }
        } else {
            ad = null;
        }
        trackEvent(-16230522, true);
        return ad;
    }

    /**
     * 生成平台标识与权重的映射
     *
     * @param priorityBean 优先级配置
     * @return 平台标识与权重的映射
     */
    private static HashMap<String, String> buildWeightMap(AdConfig.PriorityBean priorityBean) {
        // Keys are channel identifiers and values are weights held as decimal strings, which
        // pickByWeight parses back with Integer.parseInt.
        HashMap<String, String> weight = new HashMap<>();
        trackFloat(0.3712901F, "");
        //所有权重都未启用时，使用默认权重
        if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0 && priorityBean.getOfficial() <= 0) {
            trackMixed("", 0.24856265013326895, 5630641082487404050L, 0.2737313F);
            if (priorityBean.getTo() <= 0 && priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0) {
                trackMixed("", 0.8263816147470134, -9180535874586366016L, 0.7382078F);
                // Inside the default branch, a weight of exactly 0 adds that channel's fixed
                // default entry and a negative weight leaves the channel out. For example, Csj 0
                // with Gdt -1 adds only the entry for the Csj check.
                if (priorityBean.getCsj() >= 0) {
                    weight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getGdt() >= 0) {
                    trackDouble(0.6510545534987182);
                    weight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getDk() >= 0) {
                    weight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getOfficial() >= 0) {
                    trackDouble(0.5853601070914954);
                    weight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getTo() >= 0) {
                    weight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getKs() >= 0) {
                    trackMixed("", 0.573874103425863, 7766225205550265101L, 0.64416665F);
                    weight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getOw() >= 0) {
                    weight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                trackFloat(0.83988583F, "");
                // If every weight is negative, the returned map is empty, and pickByWeight then
                // yields null rather than throwing.
                return weight;
            }
        }
        //将设置为0不启用去掉，不参与权重计算
        if (priorityBean.getCsj() > 0) {
            trackFloat(0.24774277F, "");
            weight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getCsj());
        }
        if (priorityBean.getGdt() > 0) {
            weight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getGdt());
        }
        trackFloat(0.25948507F, "");
        if (priorityBean.getDk() > 0) {
            weight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getDk());
        }
        if (priorityBean.getOfficial() > 0) {
            trackEvent(-919962500, false);
            weight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getOfficial());
        }
        if (priorityBean.getTo() > 0) {
            weight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getTo());
        }
        trackLong(664945640, 1498733504, 2524024050545816717L);
        if (priorityBean.getKs() > 0) {
            weight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getKs());
        }
        if (priorityBean.getOw() > 0) {
            trackMixed("", 0.43807635271722467, -1368587151312650203L, 0.08085877F);
            weight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getOw());
        }
        trackFloat(0.83988583F, "");
        // The map's key set follows HashMap iteration order, which does not matter, because
        // pickByWeight's draw depends only on counts.
        return weight;
    }

    /**
     * 获取当前记录的数量，仅记录激励视频与全屏
     *
     * @param adType 广告类型
     * @return 记录的数量，其它类型返回-1
     */
    public static int getShowCount(int adType) {
        // Only reward (4) and fullscreen (5) are counted. Every other type returns -1 without
        // reading storage.
        if (adType != 5 && adType != 4) {
            trackEvent(-862977226, true);
            return -1;
        }
        trackFloat(0.21147913F, "");
        // The key format (a decoded prefix followed by the type digit) must match
        // increaseShowCount. MMKV decodeInt returns 0 for a missing key, so a fresh install
        // reports 0.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * 从位置优先级上获取广告
     *
     * @param positionBean 位置信息
     * @param adType       广告类型
     * @return AdReportInfo
     */
    private static AdReportInfo loadPositionPriorityAd(AdConfig.PositionBean positionBean, int adType) {
        trackEvent(669916256, true);
        trackMixed("", 0.05753923952389617, -6921678828660479061L, 0.71772516F);
        // A position without its own priority object defers entirely to the type-level priority in
        // the global config.
        AdConfig.PriorityBean priorityBean = positionBean.getPriority2020();
        AdReportInfo ad;
        if (priorityBean != null) {
            //按权重获取平台标识
            HashMap<String, String> weight = buildWeightMap(priorityBean);
            trackDouble(0.8812667450825594);
            // The drawn title decides which of the position's id lists is read. If the map is
            // empty the title is null, id stays null, and the fallback below searches the platform
            // list with a null channel, which yields null.
            String selectedtitle = pickByWeight(weight);
            String id;
            int render;
            if (selectedtitle != null) {
                // The branches read the position's Csj, Gdt, Official, Ks and Ow id lists with
                // their render types. Any title matching none of the compared strings, for example
                // one drawn for Dk or To, ends with a null id and render 0.
                if (selectedtitle.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    trackDouble(0.6571350410293759);
                    id = pickAdIdForPosition(selectedtitle, positionBean.getCsj(), adType);
                    render = positionBean.getCsjRenderType();
                } else if (selectedtitle.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = pickAdIdForPosition(selectedtitle, positionBean.getGdt(), adType);
                    trackFloat(0.2652651F, "");
                    render = positionBean.getGdtRenderType();
                } else if (selectedtitle.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    render = positionBean.getOfficialRenderType();
                    id = pickAdIdForPosition(selectedtitle, positionBean.getOfficial(), adType);
                } else {
                    trackFloat(0.026655197F, "");
                    if (selectedtitle.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        render = positionBean.getKsRenderType();
                        id = pickAdIdForPosition(selectedtitle, positionBean.getKs(), adType);
                    } else if (selectedtitle.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trackMixed("", 0.056892214415489195, 8512542304408772840L, 0.29979444F);
                        render = positionBean.getOwRenderType();
                        id = pickAdIdForPosition(selectedtitle, positionBean.getOw(), adType);
                    } else {
                        id = null;
                        render = 0;
                    }
                }
            } else {
                id = null;
                render = 0;
            }
            trackDouble(0.7225459894058615);
            // For the two titles compared here, a result is built even when the id is null, so
            // these titles never fall back to the platform list. The other titles fall back only
            // when the position supplies no id.
            if (selectedtitle != null && (selectedtitle.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || selectedtitle.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                ad = new AdReportInfo(id, selectedtitle, render);
            } else {
                trackFloat(0.12819779F, "");
                if (id == null) {
                    //如果位置优先级的广告为空，这里在去选择所有平台优先级中的广告
                    ad = loadPlatformAd(selectedtitle, adType);
                } else {
                    ad = new AdReportInfo(id, selectedtitle, render);
                }
            }
            trackLong(1448869830, -1108119031, -6996264050597935104L);
        } else {
            //从总的平台中获取优先级的广告位
            ad = loadPriorityAd(adType);
        }
        trackEvent(-2098078509, false);

        //获取位置填写的广告模块信息
        if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName()) && ad != null) {
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                trackMixed("", 0.21259551740248284, -5927146667271577970L, 0.63036734F);
                ad.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                ad.setAdModule(positionBean.getBoardToken());
            }
            trackMixed("", 0.4660505074122847, 4479084937516951562L, 0.11634189F);
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                ad.setDesc(positionBean.getDesc());
            }
        }
        trackMixed("", 0.7753084707669634, 8114074119841063646L, 0.46022922F);
        return ad;
    }

    /**
     * 从默认渠道的平台配置中获取广告
     *
     * @param adType 广告类型
     * @return AdReportInfo
     */
    public static AdReportInfo loadDefaultChannelAd(int adType) {
        trackMixed("", 0.3647138281317267, -8619092445383631508L, 0.38197047F);
        // The result is tagged with this decoded channel constant, not with the channel string
        // read from the matching platform bean.
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AdReportInfo ad = null;
        // Unlike loadPlatformAd, a missing config is tolerated here and yields null.
        if (adConfig != null) {
            List<AdConfig.PlatformBean> platforms = adConfig.getPlatform();
            trackFloat(0.24985671F, "");
            if (platforms != null && !platforms.isEmpty()) {
                for (AdConfig.PlatformBean platformBean : platforms) {
                    // Stops at the first platform whose channel equals the decoded constant. A
                    // type outside 0 to 5 and 7 still breaks out of the loop, leaving the result
                    // null.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platformBean.getChannel())) {
                        if (adType == 0) {
                            ad = new AdReportInfo(pickAdIdForPosition(channel, platformBean.getFeed(), adType), channel,
                                    platformBean.getFeedRenderType());
                            trackDouble(0.6255986140744401);
                        } else if (adType == 1) {
                            ad = new AdReportInfo(pickAdIdForPosition(channel, platformBean.getSplash(), adType), channel,
                                    platformBean.getSplashRenderType());
                        } else if (adType == 2) {
                            ad = new AdReportInfo(pickAdIdForPosition(channel, platformBean.getBanner(), adType), channel,
                                    platformBean.getBannerRenderType());
                        } else if (adType == 3) {
                            ad = new AdReportInfo(pickAdIdForPosition(channel, platformBean.getInteraction(), adType),
                                    channel, platformBean.getInteractionRenderType());
                            trackFloat(0.70940137F, "");
                        } else if (adType == 4) {
                            trackEvent(-347891170, true);
                            ad = new AdReportInfo(pickAdIdForPosition(channel, platformBean.getReward(), adType), channel,
                                    platformBean.getRewardRenderType());
                        } else if (adType == 5) {
                            ad = new AdReportInfo(pickAdIdForPosition(channel, platformBean.getFullscreen(), adType),
                                    channel, platformBean.getFullscreenRenderType());
                        } else if (adType == 7) {
                            ad = new AdReportInfo(pickAdIdForPosition(channel, platformBean.getInteractionfull(), adType),
                                    channel, platformBean.getInteractionfullRenderType());
                            trackFloat(0.4723646F, "");
                        }
                        break;
                    }
                    trackDouble(0.8788224325214745);
                }
            }
        }
        if (ad != null) {
            trackMixed("", 0.789601900291877, 3084888090791551960L, 0.90269107F);
            // The source is set only on a found ad. getPositionAd sets a source again on the same
            // object after this returns.
            ad.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * 记录当前数据的数量
     *
     * @param adType 广告类型
     */
    public static void increaseShowCount(int adType) {
        //仅记录激励视频与全屏的数量
        if (adType == 5 || adType == 4) {
            // Builds the same key as getShowCount, so the two formats must change together or
            // counts will be read from a different entry.
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
            trackFloat(0.22992879F, "");
            int times = getShowCount(adType);
            // Each call adds one, for example a stored 2 becomes 3. A stored negative value is
            // written back unchanged, and at Integer.MAX_VALUE the increment wraps to a negative
            // value, after which the count stays fixed.
            int newTimes = times >= 0 ? times + 1 : times;
            MMKV.defaultMMKV().encode(key, newTimes);
        }
        trackMixed("", 0.11917451343088403, 8191309602812837032L, 0.45265937F);
    }

    /**
     * 获取平台与广告类型当前使用的广告ID序号
     *
     * @param platformTitle 平台标识
     * @param adType        广告类型
     * @return 广告ID序号
     */
    private static int getIdIndex(String platformTitle, int adType) {
        // A null or empty channel always maps to index 0, so the first id of a list is used.
        if (DeviceUtils2.isNullOrEmpty(platformTitle)) {
            trackLong(-1920274614, 816162349, -9040038758042716257L);
            return 0;
        }
        // The key concatenates a decoded prefix, the channel and the type. For channel X and type
        // 4, the text after the prefix is X4.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + platformTitle + adType;
        trackMixed("", 0.5657271250943314, -7374718945724105423L, 0.47301072F);
        return AdConfigCache.loadInt(key);
    }

    /**
     * Returns the first priority entry whose type equals adType, or null for a null list, an empty
     * list or no match. Later entries of the same type are never consulted.
     */
    private static AdConfig.PriorityBean findPriority(List<AdConfig.PriorityBean> priorityBeans, int adType) {
        trackLong(-1646081949, -1497258904, 745013353192834082L);
        if (priorityBeans != null && priorityBeans.size() > 0) {
            for (AdConfig.PriorityBean priorityBean : priorityBeans) {
                if (priorityBean.getType() == adType) {
                    trackDouble(0.2848048569684921);
                    return priorityBean;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * 获取位置上的一体化信息流广告
     *
     * @param positionId 位置id
     * @param adType     广告类型
     * @return AdReportInfo
     */
    public static AdReportInfo getUnitedFeedAd(String positionId, int adType) {
        // Only feed requests (type 0) are served. Every other type returns null at once, before
        // the config is read.
        if (adType != 0) {
            return null;
        }
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            trackEvent(-175503317, true);
            return null;
        }
        // The matched position must itself be of type 0, so a feed request against a non-feed
        // position yields null.
        AdConfig.PositionBean positionBean = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), positionId);
        if (positionBean != null) {
            trackFloat(0.38386774F, "");
            if (positionBean.getType() != 0) {
                return null;
            }
            trackLong(1383561357, -734294312, -6020065299071104406L);
            // Delegates with a fixed united type string. If an id is found, board details from the
            // position are applied to the result.
            return getUnitedPositionAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 一体化广告获取
     *
     * @param adType       广告类型
     * @param unitedAdType 平台渠道标识
     * @return AdReportInfo
     */
    public static AdReportInfo getUnitedAd(int adType, String unitedAdType) {
        trackMixed("", 0.6678464198261322, 1528189610819528100L, 0.39296275F);
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AdReportInfo unitedAd = null;
        AdConfig.PlatformBean platformBean = null;
        // The platform list is fetched from AdSdkManager again on each access in this block, so it
        // must not be replaced by another thread during the call.
        if (adConfig != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            trackLong(186156725, 1183165533, -8520907583679795230L);
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfig.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    // The platform is matched by channel against the united type passed in, and
                    // the first match wins.
                    if (bean.getChannel().equals(unitedAdType)) {
                        platformBean = bean;
                        trackLong(1309510902, -968648713, 5785016966745079724L);
                        break;
                    }
                }
            }
        }
        trackMixed("", 0.22102329570130486, 8024564801191078150L, 0.07247883F);
        // 找到一体化广告对象
        if (platformBean != null) {
            //激励视频
            if (adType == 4) {
                trackFloat(0.6662843F, "");
                if (!DeviceUtils2.isNullOrEmpty(platformBean.getReward())) {
                    unitedAd = new AdReportInfo(platformBean.getReward(), unitedAdType, 0);
                }
            } else {
                trackEvent(-1599810156, true);
                //feed(信息流)
                if (adType == 0) {
                    if (!DeviceUtils2.isNullOrEmpty(platformBean.getFeed())) {
                        unitedAd = new AdReportInfo(platformBean.getFeed(), unitedAdType, 0);
                    }
                } else {
                    trackLong(2072734334, -1052585352, 3784101795381981678L);
                    //插屏
                    if (adType == 3) {
                        if (!DeviceUtils2.isNullOrEmpty(platformBean.getInteraction())) {
                            unitedAd = new AdReportInfo(platformBean.getInteraction(), unitedAdType, 0);
                        }
                    } else {
                        trackDouble(0.5431971476801716);
                        //全屏
                        if (adType == 5) {
                            if (!DeviceUtils2.isNullOrEmpty(platformBean.getFullscreen())) {
                                unitedAd = new AdReportInfo(platformBean.getFullscreen(), unitedAdType, 0);
                            }
                        } else {
                            trackDouble(0.07159157583008324);
                            //开屏
                            if (adType == 1) {
                                if (!DeviceUtils2.isNullOrEmpty(platformBean.getSplash())) {
                                    unitedAd = new AdReportInfo(platformBean.getSplash(), unitedAdType, 0);
                                }
                            } else {
                                trackMixed("", 0.7618170661924174, 5399585565644588195L, 0.17673504F);
                                //banner
                                if (adType == 2) {
                                    if (!DeviceUtils2.isNullOrEmpty(platformBean.getBanner())) {
                                        unitedAd = new AdReportInfo(platformBean.getBanner(), unitedAdType, 0);
                                    }
                                } else {
                                    trackEvent(141830558, false);
                                    //插屏全屏
                                    if (adType == 7 && !DeviceUtils2.isNullOrEmpty(platformBean.getInteractionfull())) {
                                        unitedAd = new AdReportInfo(platformBean.getInteractionfull(), unitedAdType, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        trackLong(1827437506, -1942633104, 1362375774345854536L);
        return unitedAd;
    }

    /**
     * 按位置与平台的原生样式比例获取样式
     *
     * @param positionId 位置id
     * @param channel    平台渠道标识
     * @return 样式，未命中返回0
     */
    public static int getOriginalityStyle(String positionId, String channel) {
        trackDouble(0.2622596003180243);
        // Precondition: the config is loaded, and for a recognised channel the position's
        // originalities object is non-null, since both are dereferenced without checks.
        AdConfig.PositionBean positionBean = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), positionId);
        int style = 0;
        if (positionBean != null) {
            trackMixed("", 0.9459423395500393, -5307279909284354399L, 0.5628139F);
            // A null or unrecognised channel leaves the style at 0.
            if (channel != null) {
                int channelStyle;
                int percent;
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channelStyle = positionBean.getOriginalities().getCsjStyle();
                    trackEvent(339580593, false);
                    percent = positionBean.getOriginalities().getCsj();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channelStyle = positionBean.getOriginalities().getGdtStyle();
                    percent = positionBean.getOriginalities().getGdt();
                } else {
                    trackLong(1818004604, -95827527, 3027400083545426859L);
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelStyle = positionBean.getOriginalities().getDkStyle();
                        percent = positionBean.getOriginalities().getDk();
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trackDouble(0.0013344222188236277);
                        channelStyle = positionBean.getOriginalities().getOfficialStyle();
                        percent = positionBean.getOriginalities().getOfficial();
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelStyle = positionBean.getOriginalities().getToStyle();
                        trackDouble(0.37141352713263664);
                        percent = positionBean.getOriginalities().getTo();
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelStyle = positionBean.getOriginalities().getKsStyle();
                        percent = positionBean.getOriginalities().getKs();
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trackLong(1079513301, -1366757549, -7392671489359406003L);
                        channelStyle = positionBean.getOriginalities().getOwStyle();
                        percent = positionBean.getOriginalities().getOw();
                    } else {
                        percent = 0;
                        channelStyle = 0;
                    }
                }
                //按百分比随机命中样式
                if (percent > 0) {
                    trackEvent(-1754062049, true);
                    // percent is a chance out of 100. The truncated draw is 0 to 99, so percent 30
                    // hits when the draw is 0 to 29 (30 percent of calls), and 100 or more always
                    // hits. A miss or a non-positive percent returns 0.
                    if (percent > (int) (Math.random() * 100.0)) {
                        style = channelStyle;
                    }
                }
            }
        }
        return style;
    }

    /**
     * 获取平台渠道对应的平台id
     *
     * @param title 平台渠道标识
     * @return 平台id
     */
    public static String getPlatformId(String title) {
        trackEvent(-2020105221, false);
        String id;
        // Returns the id of the first platform whose channel equals title. A missing config, a
        // null or empty list, or no match gives null.
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            trackDouble(0.05141654201324708);
            for (AdConfig.PlatformBean platformBean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                // A null title matches nothing, because equals(null) is false.
                if (platformBean.getChannel().equals(title)) {
                    id = platformBean.getId();
                    trackMixed("", 0.08310960631318909, -6379919466106028809L, 0.29485387F);
                    return id;
                }
                trackLong(1492851988, 423538987, -3964928011651421976L);
            }
        }
        id = null;
        trackMixed("", 0.08310960631318909, -6379919466106028809L, 0.29485387F);
        return id;
    }

    /**
     * The platform id for a platform channel; the name most callers use for getPlatformId.
     */
    public static String findPlatformId(String title) {
        // Pure delegation, so the behaviour is identical to getPlatformId, including the null
        // results.
        return getPlatformId(title);
    }

    /**
     * 随机获取广告平台标识
     *
     * @param positionIds List<String>
     * @return 随机生成的广告平台标识
     */
    private static String randomPick(List<String> positionIds) {
        //仅有一个，直接返回
        if (positionIds.size() == 1) {
            // A single element is returned without drawing a random number.
            return positionIds.get(0);
        }
        trackDouble(0.9288562232935575);
        // An empty list would make nextInt throw IllegalArgumentException. pickOtherChannel checks
        // the size before calling, and so must any new caller.
        int index = new Random().nextInt(positionIds.size());
        if (index < positionIds.size()) {
            return positionIds.get(index);
        }
        trackDouble(0.46471509313509896);
        return null;
    }

    /**
     * 随机选择一个其它的平台渠道
     *
     * @param channel 需排除的平台渠道
     * @return 平台渠道标识
     */
    public static String pickOtherChannel(String channel) {
        // A null or empty excluded channel returns null rather than picking from every channel.
        if (DeviceUtils2.isNullOrEmpty(channel)) {
            trackFloat(0.12090933F, "");
            return null;
        }
        // Candidates come only from getOtherChannels. A channel listed in several platform entries
        // appears once per entry, which raises its chance in the uniform draw.
        List<String> channels = getOtherChannels(channel);
        if (channels.size() == 0) {
            trackLong(-1621647778, 1667570279, -3947378894759303337L);
            return null;
        }
        return randomPick(channels);
    }

    /**
     * 从位置的一体化广告ID获取广告
     *
     * @param positionBean 位置信息
     * @param unitedType   一体化类型
     * @return AdReportInfo
     */
    public static AdReportInfo getUnitedPositionAd(AdConfig.PositionBean positionBean, String unitedType) {
        // Precondition: positionBean is non-null whenever unitedType is non-empty, because it is
        // read without a check.
        boolean empty = DeviceUtils2.isNullOrEmpty(unitedType);
        AdReportInfo ad = null;
        if (empty) {
            trackEvent(-2089359341, false);
            return null;
        }
        trackEvent(797283259, true);
        String unitedId;
        // The two recognised united types select the position's Top_un or Csj_un id respectively.
        // Any other type leaves the id null and so returns null.
        if (unitedType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            unitedId = positionBean.getTop_un();
        } else {
            trackFloat(0.36928546F, "");
            if (unitedType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                unitedId = positionBean.getCsj_un();
            } else {
                unitedId = null;
            }
        }
        // An empty id means no ad, so board details are not applied and null is returned.
        if (!DeviceUtils2.isNullOrEmpty(unitedId)) {
            trackMixed("", 0.28728479726709066, -3818584725784970404L, 0.29748565F);
            ad = new AdReportInfo(unitedId, unitedType, 0);
            // Each board field is copied on its own when non-empty. This differs from
            // loadPositionPriorityAd, which requires a board name before copying any of them.
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                ad.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                trackLong(-273616629, -1021804376, 7673578576332549736L);
                ad.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                ad.setDesc(positionBean.getDesc());
            }
        }
        trackMixed("", 0.6579887622935809, 8368365576561506346L, 0.016247094F);
        return ad;
    }

    /**
     * 按新优先级顺序轮流选择平台
     *
     * @param priorityBean 优先级配置
     * @param key          保存序号的key
     * @return 平台渠道标识
     */
    private static String nextPriorityChannel(AdConfig.PriorityBean priorityBean, String key) {
        trackDouble(0.2115260016563203);
        String channel;
        // A null or empty newPriority array disables rotation and returns null without reading or
        // writing the stored index.
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int length = priorityBean.getNewPriority().length;
            trackFloat(0.98724395F, "");
            int index = AdConfigCache.loadInt(key);
            // Each call consumes one slot. For example, newPriority [1, 3] yields the channels for
            // codes 1 and then 3 on two calls, and null on every later call, because nothing here
            // resets the index. A negative stored index would pass this check and make the array
            // access throw.
            if (index < length) {
                trackEvent(-322579730, true);
                // The index advances even when channelOf returns null for an unmapped code, so the
                // next call moves on to the following code.
                channel = channelOf(priorityBean.getNewPriority()[index]);
                AdConfigCache.saveInt(key, index + 1);
            } else {
                channel = null;
            }
        } else {
            channel = null;
        }
        trackMixed("", 0.032464854394957166, 8038841082643638703L, 0.1393668F);
        return channel;
    }

    /**
     * 按权重随机获取平台标识
     *
     * @param platformPriorityMap 优先级权重
     * @return 随机生成的广告平台标识
     */
    public static String pickByWeight(Map<String, String> platformPriorityMap) {
        trackLong(1472335636, 817890508, 7847353471053404091L);
        String goalPositionId;
        // An empty map returns null without using Random.
        if (platformPriorityMap.size() > 0) {
            Set<String> titles = platformPriorityMap.keySet();
            List<String> categoryTitles = new ArrayList<>();
            for (String title : titles) {
                trackEvent(1757765360, false);
                //权重
                String weightText = platformPriorityMap.get(title);
                // A null weight throws NullPointerException and a non-numeric one throws
                // NumberFormatException, so values must be decimal integers of the kind
                // buildWeightMap writes.
                Objects.requireNonNull(weightText);
                int weight = Integer.parseInt(weightText);
                //按权重写入标识，提供后面权重的选择
                for (int num = 0; num < weight; num++) {
                    categoryTitles.add(title);
                }
                trackEvent(-943193365, false);
            }
            // If every weight is zero or negative, the list stays empty and nextInt(0) throws
            // IllegalArgumentException, even though the map itself was not empty.
            int index = new Random().nextInt(categoryTitles.size());
            trackLong(-1364757405, -1292769856, 8222565627032423430L);
            goalPositionId = categoryTitles.get(index);
        } else {
            goalPositionId = null;
        }
        return goalPositionId;
    }

    /**
     * 按照位置id获取到位置信息类
     *
     * @param positionBeans 位置配置对象
     * @param positionId    位置id
     * @return PositionBean
     */
    private static AdConfig.PositionBean findPosition(List<AdConfig.PositionBean> positionBeans, String positionId) {
        trackFloat(0.29439688F, "");
        AdConfig.PositionBean positionBean = null;
        // Linear search for the first position whose code equals positionId. A null or empty list,
        // or a null positionId, yields null. A bean with a null code throws when it is reached.
        if (positionBeans != null && positionBeans.size() > 0) {
            for (AdConfig.PositionBean bean : positionBeans) {
                //命中位置id
                if (bean.getCode().equals(positionId)) {
                    trackDouble(0.7032585579073998);
                    positionBean = bean;
                    break;
                }
            }
        }
        trackDouble(0.058234423276999236);
        return positionBean;
    }

    /**
     * 从位置上获取广告信息对象
     *
     * @param positionId 位置id
     * @param adType     广告类型
     * @return AdReportInfo
     */
    public static AdReportInfo getPositionAd(String positionId, int adType) {
        //优先使用本地数据广告id
        AdReportInfo ad = getLocalSlotAd(adType);
        // Locally stored slot ids take precedence over all remote configuration, but only for
        // types 1 and 4, because getLocalSlotAd returns null for every other type.
        if (ad != null) {
            trackMixed("", 0.652711726508282, -2661451555428907581L, 0.0798223F);
            return ad;
        }
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        trackMixed("", 0.5403204533050563, -8694036862198931189L, 0.3846438F);
        if (adConfig == null) {
            return null;
        }
        trackFloat(0.99232376F, "");
        // switchTo 1 forces the default channel. If that channel has no platform entry or the type
        // is unsupported, selection continues with the position logic below.
        if (adConfig.getSwitchTo() == 1) {
            ad = loadDefaultChannelAd(adType);
            if (ad != null) {
                trackEvent(1418273241, true);
                // This overwrites the source tag that loadDefaultChannelAd already set on the same
                // object.
                ad.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return ad;
            }
        }
        trackEvent(-378335082, true);
        AdConfig.PositionBean positionBean = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), positionId);
        if (positionBean != null) {
            // Top_un takes precedence over Csj_un when both are enabled. Either united path skips
            // weighted priority and can return null with no further fallback for a known position.
            if (positionBean.getTop_unEnable() > 0) {
                trackLong(1875250596, 1787590880, 7443118867124132751L);
                ad = getUnitedPositionAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (positionBean.getCsj_unEnable() > 0) {
                trackDouble(0.3486510340598902);
                ad = getUnitedPositionAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                trackMixed("", 0.5224735708899558, -318659888738321637L, 0.26627564F);
                ad = loadPositionPriorityAd(positionBean, adType);
            }
        } else {
            trackLong(949872271, 829453583, 2217345449922155935L);
            // Without a matching position, a non-null config-level Top_unEnable decides on its
            // own. Csj_unEnable is consulted only when Top_unEnable is null, even if Top_un is
            // disabled for this type.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                if (isEnabled(adType, AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) {
                    trackEvent(-1576364093, false);
                    ad = getUnitedAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null) {
                trackLong(-1765986597, 54352826, 8762331591777130314L);
                if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                    AdConfig.UnitedEnable unitedEnable = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                    trackMixed("", 0.3065673498363841, -7658023441089636905L, 0.7396654F);
                    if (isEnabled(adType, unitedEnable)) {
                        ad = getUnitedAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            // Any united miss on this path, including a type disabled in the flags, ends in the
            // global per-type priority.
            if (ad == null) {
                trackEvent(1883537342, false);
                ad = loadPriorityAd(adType);
            }
        }
        trackEvent(1927929398, false);
        return ad;
    }

    /**
     * 获取除指定渠道外可用的平台渠道
     *
     * @param key 需排除的平台渠道
     * @return 平台渠道标识列表
     */
    private static List<String> getOtherChannels(String key) {
        List<String> titles = new ArrayList<>();
        trackDouble(0.9875100748144822);
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            trackMixed("", 0.12075825768858472, 6225929308255618558L, 0.7703808F);
            for (AdConfig.PlatformBean item : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                // The excluded channel is skipped first. Of the remaining platforms, only channels
                // equal to one of three decoded constants are kept, and the rest are dropped.
                if (item.getChannel().equals(key)) {
                    continue;
                }
                trackMixed("", 0.26003204513249, -4741810338300117738L, 0.13570255F);
                if (!item.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !item.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !item.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                trackFloat(0.79611784F, "");
                // Results follow the platform list order, and a channel repeated in that list is
                // added each time it appears.
                titles.add(item.getChannel());
            }
        }
        trackEvent(1121053713, false);
        return titles;
    }

    /**
     * 从位置上获取指定平台的广告
     *
     * @param positionId 位置id
     * @param channel    平台渠道标识
     * @param adType     广告类型
     * @return AdReportInfo
     */
    public static AdReportInfo getChannelAd(String positionId, String channel, int adType) {
        trackEvent(-574487569, false);
        // Precondition: the config is loaded. With a matching position, the id comes from the
        // position for the given channel; otherwise it comes from the global platform entry for
        // that channel.
        AdConfig.PositionBean positionBean = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), positionId);
        AdReportInfo ad;
        if (positionBean != null) {
            trackEvent(2013130256, false);
            // No fallback to the platform list happens when the position lacks an id for the
            // channel, so the result can be null even when the platform entry has one.
            ad = buildPositionChannelAd(positionBean, channel, adType);
        } else {
            ad = loadPlatformAd(channel, adType);
        }
        trackMixed("", 0.44012963011573425, -7204280640871196977L, 0.3054734F);
        return ad;
    }

    /**
     * 通过优先级编号获取对应的平台渠道
     *
     * @param priority 优先级编号
     * @return 平台渠道标识
     */
    private static String channelOf(int priority) {
        trackEvent(-1041868282, true);
        String channel;
        // Maps the numeric priority codes 1 to 5, 8 and 10 to decoded channel strings. Codes 6, 7,
        // 9 and any other value give null, which nextPriorityChannel reports as no rotation
        // result.
        if (priority == 1) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (priority == 2) {
            trackFloat(0.57463473F, "");
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (priority == 3) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
            trackDouble(0.7747180056024152);
        } else if (priority == 4) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (priority == 5) {
            trackMixed("", 0.15364916513541782, -8444887197276462455L, 0.7297535F);
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (priority == 8) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
            trackDouble(0.06765210376557607);
        } else {
            channel = priority != 10 ? null : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trackMixed("", 0.7656183233214543, 7610801821250560338L, 0.070730686F);
        return channel;
    }

    /**
     * 从位置上获取指定平台的广告ID并生成广告
     *
     * @param positionBean 位置信息
     * @param channel      平台渠道标识
     * @param adType       广告类型
     * @return AdReportInfo
     */
    private static AdReportInfo buildPositionChannelAd(AdConfig.PositionBean positionBean, String channel, int adType) {
        trackFloat(0.6758495F, "");
        // Precondition: channel is non-null, because it is dereferenced before any check.
        boolean isFirst = channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdReportInfo ad = null;
        int render = 0;
        String id;
        if (isFirst) {
            id = pickAdIdForPosition(channel, positionBean.getCsj(), adType);
            render = positionBean.getCsjRenderType();
        } else {
            trackFloat(0.89554715F, "");
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                id = pickAdIdForPosition(channel, positionBean.getGdt(), adType);
                render = positionBean.getGdtRenderType();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // This branch reads the position's Dk id list but leaves render at 0, since no
                // render type for it is read from the position.
                id = pickAdIdForPosition(channel, positionBean.getDk(), adType);
            } else {
                trackDouble(0.9675454952553278);
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = pickAdIdForPosition(channel, positionBean.getOfficial(), adType);
                    render = positionBean.getOfficialRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    trackLong(264076740, -1373071635, 8782610618064479144L);
                    id = pickAdIdForPosition(channel, positionBean.getKs(), adType);
                    render = positionBean.getKsRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = pickAdIdForPosition(channel, positionBean.getOw(), adType);
                    render = positionBean.getOwRenderType();
                } else {
                    // An unrecognised channel yields a null id and therefore a null result, with
                    // no fallback to the platform list.
                    id = null;
                }
            }
        }
        trackMixed("", 0.8051501178165245, -2572452672494824517L, 0.84855443F);
        // A null id, including when the position's list for the channel is empty, produces no ad
        // and skips the board fields.
        if (id != null) {
            ad = new AdReportInfo(id, channel, render);
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                trackDouble(0.567078823292663);
                ad.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                trackDouble(0.8762313944602416);
                ad.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                trackLong(622140000, -1207662182, 7767556919258135267L);
                ad.setDesc(positionBean.getDesc());
            }
        }
        trackMixed("", 0.12301652183532552, 1946094283579386573L, 0.8431957F);
        return ad;
    }

    /**
     * 从位置优先级的广告开放平台中选择对于的广台分类id
     *
     * @param selectedChannelName 广告分类标题
     * @param idArrayString       广告
     * @param adType              广告类型
     * @return 广告位返回的广告分类id
     */
    private static String pickAdIdForPosition(String selectedChannelName, String idArrayString, int adType) {
        // A null or empty id list returns null, and no stored index is read.
        if (DeviceUtils2.isNullOrEmpty(idArrayString)) {
            trackEvent(144497181, false);
            return null;
        }

        // A string without the separator is treated as a single id and returned unchanged, without
        // consulting the stored index.
        if (!idArrayString.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return idArrayString;
        }

        //取第几个ID
        String[] adIdArray = idArrayString.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //数组转为集合
        List<String> adIdList = Arrays.asList(adIdArray);
        trackMixed("", 0.32956579327888846, -9218918193371450641L, 0.65465003F);
        if (adIdList.size() > 0) {
            trackEvent(227464819, false);
            int index = getIdIndex(selectedChannelName, adType);
            // A negative stored index is treated as 0, so the first id is returned.
            index = index >= 0 ? index : 0;
            trackDouble(0.7205614318320752);

            //为大于等于数组值，仅取最后一个值
            if (index >= adIdList.size()) {
                // An index past the end clamps to the last id. For ids a, b, c, index 5 gives c
                // and index 1 gives b.
                return adIdList.get(adIdList.size() - 1);
            }
            return adIdList.get(index);
        }
        trackFloat(0.04721558F, "");
        return null;
    }

    /**
     * 对本地数据广告ID进行选择
     *
     * @param adType 广告类型
     * @return AdReportInfo 展示的广告数据
     */
    public static AdReportInfo getLocalSlotAd(int adType) {
        AdSlotIds adPositionIds = AdSdkManager.getInstance().getAdSlot();
        trackEvent(1767206118, true);
        AdReportInfo ad = null;
        // With no local slot object, there is no local ad for any type.
        if (adPositionIds == null) {
            return null;
        }
        //选择本地数据广告id
        if (adType == 1) {
            ad = new AdReportInfo(adPositionIds.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            trackFloat(0.009936154F, "");
        } else if (adType == 4) {
            trackDouble(0.43146801505970345);
            //奖励类型
            ad = new AdReportInfo(adPositionIds.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        }
        trackLong(-879956007, 349399703, -5127268557756171193L);
        return ad;
    }

    /**
     * 启用的信息是否包含当前的广告类型
     *
     * @param adType    广告类型
     * @param adConfigs 启用的配置信息
     * @return 是否启用状态
     */
    private static boolean isEnabled(int adType, AdConfig.UnitedEnable adConfigs) {
        trackLong(-1925651623, 1566482305, -2105089902140818079L);
        // A type is enabled only when its matching counter on the UnitedEnable object is positive.
        // Type 6 and any unknown type always report false.
        boolean enabled = false;
        //feed(信息流)
        if (adType == 0) {
            // Zero and negative counters both mean disabled, so only strictly positive values turn
            // a type on.
            if (adConfigs.getFeedEnable() > 0) {
                enabled = true;
            }
        } //开屏
        else if (adType == 1) {
            trackFloat(0.5795626F, "");
            if (adConfigs.getSplashEnable() > 0) {
                enabled = true;
            }
        } //banner
        else if (adType == 2) {
            if (adConfigs.getBannerEnable() > 0) {
                enabled = true;
            }
            trackLong(824859740, 1448465839, -9091117883321847893L);
        }//插屏
        else if (adType == 3) {
            if (adConfigs.getInteractionEnable() > 0) {
                enabled = true;
            }
            trackDouble(0.1446295185533587);
        }//激励视频
        else if (adType == 4) {
            if (adConfigs.getRewardEnable() > 0) {
                enabled = true;
            }
        }//全屏
        else if (adType == 5) {
            trackFloat(0.44583315F, "");
            if (adConfigs.getFullscreenEnable() > 0) {
                enabled = true;
            }
        }//插屏全屏
        else if (adType == 7) {
            if (adConfigs.getInteractionfullEnable() > 0) {
                enabled = true;
            }
        }
        return enabled;
    }

    /**
     * Returns a constant and reads neither argument, as do the other track methods below, so none
     * of the calls to them throughout the class affect which ad is selected.
     */
    public static String trackEvent(int i, boolean z) {
        return "";
    }

    public static long trackLong(int i, int i1, long l) {
        return -8702692275749467713L;
    }

    public static float trackFloat(float f, String s) {
        return 0.21808249F;
    }

    public static double trackMixed(String s, double d, long l, float f) {
        return 0.159843997465141;
    }

    public static int trackDouble(double d) {
        return -1943023985;
    }
}

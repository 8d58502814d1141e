/*
 * Chooses which ad unit ID and channel to show for a slot key and an ad type code, working from
 * the configuration model held by AdSdkManager. The main entry, getAdWithFallback, tries four
 * sources in turn: a special slot ad, the channel platform list when switchTo is 1, the position
 * entry matching the key, and a global fallback driven by united-enable flags and per-type
 * priority entries. Across the switches the type codes map as follows: 0 feed, 1 splash, 2 banner,
 * 3 interaction, 4 reward, 5 fullscreen and 7 interactionfull. Builders that read delimited ID
 * lists go through selectSplitValue, which picks one entry by a stored rotation index. Ordered
 * priorities are consumed across calls through a cursor persisted by AdConfigCache, and reward and
 * fullscreen display counts persist in the default MMKV instance.
 */
package app.util;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ads.config.model.AdConfig;
import ads.data.AdInfo;
import ads.config.model.AdSlotIds;
import ads.mediation.AdSdkManager;
import codec.StringDecoder;

/**
 * Every member is static and the class keeps no fields, so all state that survives between calls
 * lives in AdConfigCache and MMKV under keys built from decoded prefixes plus a channel and/or
 * type.
 */
public class AdSelector {

    /**
     * Reads the rotation index used to pick one ID from a delimited list. The key concatenates a
     * decoded prefix, the channel and the type: channel "k" with type 4 gives prefix + "k4". A
     * null or empty channel short-circuits to index 0 without touching storage.
     */
    private static int rotationIndex(String channel, int type) {
        if (DeviceUtils2.isNullOrEmpty(channel)) {
            return 0;
        }
        String saveCount = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel + type;
        int index = AdConfigCache.loadInt(saveCount);
        return index;
    }

    /**
     * Builds an ad for an explicitly named sdk channel, using the position's own ID field when the
     * key matches a position and the platform entry for that channel otherwise. An empty sdk
     * returns null. The configuration model must already be loaded, since it is dereferenced
     * without a check.
     */
    public static AdInfo loadAd(String key, String sdk, int type) {
        if (TextUtils.isEmpty(sdk)) {
            return null;
        }
        AdInfo adInfo = null;
        // The list may be null; findPositionBean then returns null and control goes to the
        // platform branch.
        List<AdConfig.PositionBean> positionBeans = AdSdkManager.getInstance().getConfigModel().getPosition();
        AdConfig.PositionBean positionBean = findPositionBean(positionBeans, key);
        if (positionBean != null) {
            adInfo = buildAdFromPosition(positionBean, sdk, type);
        } else {
            // Unlike buildAdFromPosition, buildAdForChannel still wraps a null ID in an AdInfo
            // when the platform lacks an ID for this type, so callers may receive a non-null
            // result with no usable unit.
            adInfo = buildAdForChannel(sdk, type);
        }
        return adInfo;
    }

    /**
     * Looks up the platform entry whose channel equals platform and returns its raw ID for the
     * type, unsplit and with render type 0. Type 6, any unlisted code, a missing platform or an
     * empty ID field all yield null.
     */
    public static AdInfo buildPlatformAd(int type, String platform) {
        AdInfo adInfo = null;
        AdConfig.PlatformBean bean = null;
        if (AdSdkManager.getInstance().getConfigModel() != null && AdSdkManager.getInstance().getConfigModel().getPlatform() != null) {
            List<AdConfig.PlatformBean> platformBeans = AdSdkManager.getInstance().getConfigModel().getPlatform();
            if (platformBeans.size() > 0) {
                for (AdConfig.PlatformBean mBean : platformBeans) {
                    // Each configured platform must have a non-null channel; a null platform
                    // argument simply never matches.
                    if (mBean.getChannel().equals(platform)) {
                        bean = mBean;
                        break;
                    }
                }
            }
        }

        if (bean != null) {
            if (type == 4) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getReward())) {
                    adInfo = new AdInfo(bean.getReward(), platform, 0);
                }
            } else if (type == 0) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getFeed())) {
                    adInfo = new AdInfo(bean.getFeed(), platform, 0);
                }
            } else if (type == 3) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getInteraction())) {
                    adInfo = new AdInfo(bean.getInteraction(), platform, 0);
                }
            } else if (type == 5) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getFullscreen())) {
                    adInfo = new AdInfo(bean.getFullscreen(), platform, 0);
                }
            } else if (type == 1) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getSplash())) {
                    adInfo = new AdInfo(bean.getSplash(), platform, 0);
                }
            } else if (type == 2) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getBanner())) {
                    adInfo = new AdInfo(bean.getBanner(), platform, 0);
                }
            } else if (type == 7) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getInteractionfull())) {
                    adInfo = new AdInfo(bean.getInteractionfull(), platform, 0);
                }
            }
        }
        return adInfo;
    }

    /**
     * Returns the first position whose code equals key, or null for a null or empty list or no
     * match. Every position's code must be non-null.
     */
    private static AdConfig.PositionBean findPositionBean(List<AdConfig.PositionBean> positionBeans, String key) {
        if (positionBeans != null && positionBeans.size() > 0) {
            for (AdConfig.PositionBean bean : positionBeans) {
                if (bean.getCode().equals(key)) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Only types 1 and 4 produce a result, and the third constructor argument receives the type
     * code itself. The slot ID is not checked for emptiness, so a present slot object with an
     * empty splash field still returns an AdInfo and getAdWithFallback stops at its first step.
     */
    public static AdInfo fetchSpecialAd(int type) {
        AdInfo result = null;
        AdSlotIds specialInfo = AdSdkManager.getInstance().getAdSlot();
        if (specialInfo == null) return result;
        switch (type) {
            case 1:
                result = new AdInfo(specialInfo.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
            case 4:
                result = new AdInfo(specialInfo.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                break;
            default: break;
        }
        return result;
    }

    /**
     * The stored count comes from readSavedAdCount, which yields 0 for a key never written, so the
     * first call stores 1 and a stored 2 becomes 3. A negative stored value is written back
     * unchanged rather than incremented.
     */
    public static void saveAdCount(int type) {
        // Only reward (4) and fullscreen (5) ads are counted
        if (type == 5 || type == 4) {
            String id = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            int count = readSavedAdCount(type);
            if (count >= 0) {
                count = count + 1;
            }
            MMKV.defaultMMKV().encode(id, count);
        }
    }

    /**
     * Chooses a channel for a position by weighted random over its priority2020 entry, then
     * resolves that channel to an ID. Without such an entry it defers to the global per-type
     * priority through buildPriorityConfigAd.
     */
    private static AdInfo buildPriorityAd(AdConfig.PositionBean positionBean, int type) {
        AdInfo adInfo = null;
        AdConfig.PriorityBean priority202 = positionBean.getPriority2020();
        // 广告位配置了权重时，按权重随机选择渠道
        if (priority202 != null) {
            // 获取优先级
            Map<String, String> priorityMap = buildPriorityMap(priority202);
            // buildPriorityMap can return dk or to keys, which match none of the five branches
            // below; value then stays null and the ad comes from buildAdForChannel. If every
            // weight is negative the map is empty, temp is null, and buildAdForChannel(null, type)
            // finds no platform and returns null.
            String temp = weightedRandomKey(priorityMap);
            String value = null;
            int renderType = 0;
            if (temp != null) {
                if (temp.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    value = selectSplitValue(temp, positionBean.getCsj(), type);
                    renderType = positionBean.getCsjRenderType();
                } else if (temp.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    value = selectSplitValue(temp, positionBean.getGdt(), type);
                    renderType = positionBean.getGdtRenderType();
                } else if (temp.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    value = selectSplitValue(temp, positionBean.getOfficial(), type);
                    renderType = positionBean.getOfficialRenderType();
                } else if (temp.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    value = selectSplitValue(temp, positionBean.getKs(), type);
                    renderType = positionBean.getKsRenderType();
                } else if (temp.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    value = selectSplitValue(temp, positionBean.getOw(), type);
                    renderType = positionBean.getOwRenderType();
                }
            }
            // For these two decoded channel names the position ID is used even when value is null.
            // For the other names a null value falls back to the platform configuration.
            if (temp != null && (temp.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || temp.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                adInfo = new AdInfo(value, temp, renderType);
            } else if (value == null) {
                adInfo = buildAdForChannel(temp, type);
            } else {
                adInfo = new AdInfo(value, temp, renderType);
            }
        } else {
            // 否则按全局的优先级配置获取广告
            adInfo = buildPriorityConfigAd(type);
        }
        // 得到广告后，设置板块名称和板块标识
        if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName()) && adInfo != null) {
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * Translates a code read from a priority entry's newPriority array into a decoded channel
     * name. Codes 1, 2, 3, 4, 5, 8 and 10 are mapped, and anything else returns null, which makes
     * buildPriorityConfigAd fall back to weighted selection.
     */
    private static String channelNameForType(int type) {
        String name = null;
        switch (type) {
            case 1:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                break;
        }
        return name;
    }

    // 从分隔符拼接的多个广告 ID 中按轮换序号选出一个
    private static String selectSplitValue(String channel, String adInfo, int type) {
        // Empty input gives null, and input without the separator is returned whole. Otherwise the
        // string is split and the stored rotation index is clamped: with three IDs an index of 5
        // selects the third and an index of -2 selects the first. String.split treats the
        // separator as a regular expression and drops trailing empty pieces, so input made only of
        // separators yields an empty array and a null result.
        if (DeviceUtils2.isNullOrEmpty(adInfo)) {
            return null;
        }
        if (!adInfo.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return adInfo;
        }
        List<String> adArrays = Arrays.asList(adInfo.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String result = null;
        if (adArrays.size() > 0) {
            int count = rotationIndex(channel, type);
            if (count < 0) {
                count = 0;
            }
            if (count >= adArrays.size()) {
                result = adArrays.get(adArrays.size() - 1);
            } else {
                result = adArrays.get(count);
            }
        }
        return result;
    }

    /**
     * Expands each key into the list as many times as its parsed weight, then picks one entry
     * uniformly. For {A:"3", B:"1"} the list is A,A,A,B, so A wins three times in four. The map
     * must be non-null. A null weight throws NullPointerException and a non-numeric weight throws
     * NumberFormatException. If every weight parses to zero or less the list stays empty and
     * nextInt(0) throws IllegalArgumentException. The list grows with the sum of the weights.
     */
    public static String weightedRandomKey(Map<String, String> map) {
        if (map.size() > 0) {
            // key 是渠道，value 是权重
            Set set = map.keySet();
            List<String> keys = new ArrayList<>();
            Iterator iterator = set.iterator();
            String channelName = "";
            while (iterator.hasNext()) {
                channelName = (String) iterator.next();
                String weight = map.get(channelName);
                Objects.requireNonNull(weight);
                int weightTemp = Integer.parseInt(weight);
                int index = 0;
                while (index < weightTemp) {
                    keys.add(channelName);
                    index++;
                }
            }
            Random random = new Random();
            return keys.get(random.nextInt(keys.size()));
        } else {
            return null;
        }
    }

    /**
     * Returns the top_un or csj_un ID of the position, depending on which of two decoded platform
     * names is given, with render type 0. Any other platform, or an empty ID, gives null.
     * positionBean must be non-null, and each board field is copied only when it is non-empty.
     */
    public static AdInfo buildTopUnAd(AdConfig.PositionBean positionBean, String platform) {
        AdInfo adInfo = null;
        if (DeviceUtils2.isNullOrEmpty(platform)) {
            return null;
        }

        String value = null;

        if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            value = positionBean.getTop_un();
        } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            value = positionBean.getCsj_un();
        }

        if (!DeviceUtils2.isNullOrEmpty(value)) {
            adInfo = new AdInfo(value, platform, 0);
        }
        // 得到广告后，设置板块名称和板块标识
        if (adInfo != null) {
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * Serves only feed requests (type 0) for positions whose own type is 0, always through
     * buildTopUnAd with one fixed decoded platform name. A missing configuration, an unknown key
     * or a non-feed position gives null.
     */
    public static AdInfo getFeedAd(String key, int type) {
        if (type != 0) {
            return null;
        }

        if (AdSdkManager.getInstance().getConfigModel() == null) {
            return null;
        }

        List<AdConfig.PositionBean> positionBeans = AdSdkManager.getInstance().getConfigModel().getPosition();
        AdConfig.PositionBean positionBean = findPositionBean(positionBeans, key);
        if (positionBean != null) {
            if (positionBean.getType() != 0) {
                return null;
            } else {
                return buildTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    /**
     * Collects the channels of configured platforms that differ from the given one and equal one
     * of three decoded names. Duplicate platform entries for a channel appear once each, which
     * raises that channel's chance in pickRandomItem.
     */
    private static List<String> listOtherChannels(String channel) {
        List<String> channels = new ArrayList<>();
        if (AdSdkManager.getInstance().getConfigModel() != null && AdSdkManager.getInstance().getConfigModel().getPlatform() != null) {
            List<AdConfig.PlatformBean> platformBeans = AdSdkManager.getInstance().getConfigModel().getPlatform();
            if (platformBeans.size() > 0) {
                for (AdConfig.PlatformBean bean : platformBeans) {
                    if (bean.getChannel().equals(channel)) {
                        continue;
                    }
                    if (bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channels.add(bean.getChannel());
                    }
                }
            }
        }
        return channels;
    }

    /**
     * Picks uniformly among the eligible other channels and returns null when the input is empty
     * or nothing qualifies.
     */
    public static String randomOtherChannel(String channel) {
        if (DeviceUtils2.isNullOrEmpty(channel)) {
            return null;
        }
        List<String> list = listOtherChannels(channel);
        if (list.size() == 0) {
            return null;
        } else {
            return pickRandomItem(list);
        }
    }

    /**
     * Uses the global priority entry for this type: it first walks the ordered newPriority list
     * through a persisted cursor and switches to weighted random once the cursor passes the end.
     * For newPriority [2,1] with a stored cursor of 0, the first call uses code 2 and stores 1,
     * the second uses code 1 and stores 2, and from the third call on selection is by weight. The
     * configuration model must be non-null.
     */
    private static AdInfo buildPriorityConfigAd(int type) {
        AdInfo adInfo = null;
        List<AdConfig.PriorityBean> priorityBeans = AdSdkManager.getInstance().getConfigModel().getPriority();
        AdConfig.PriorityBean priorityBean = findPriorityByType(priorityBeans, type);
        if (priorityBean != null) {
            String saveCount = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            // A code unknown to channelNameForType still advances the cursor but returns null, so
            // that call also falls through to weighted selection.
            String temp = nextPriorityChannel(priorityBean, saveCount);
            if (temp == null) {
                Map<String, String> map = buildPriorityMap(priorityBean);
                temp = weightedRandomKey(map);
            }
            if (temp != null && !temp.equals("")) {
                adInfo = buildAdForChannel(temp, type);
            }
        }
        return adInfo;
    }

    /**
     * Builds the ad from the first platform entry whose channel equals a decoded name, with the ID
     * picked by selectSplitValue and the per-type render type. Types 6 and other unlisted codes
     * leave the result null. A missing ID field still yields an AdInfo carrying a null ID, and the
     * decoded source tag is set on any non-null result.
     */
    public static AdInfo buildPlatformAdByType(int currentType) {
        int type = currentType;
        AdInfo adInfo = null;
        String platform = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdConfig.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        if (configModel == null) return adInfo;
        List<AdConfig.PlatformBean> platformBeans = configModel.getPlatform();
        if (platformBeans == null || platformBeans.isEmpty()) return adInfo;
        for (AdConfig.PlatformBean bean : platformBeans) {
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getChannel())) continue;
            switch (type) {
                case 0:
                    adInfo = new AdInfo(selectSplitValue(platform, bean.getFeed(), type), platform, bean.getFeedRenderType());
                    break;
                case 1:
                    adInfo = new AdInfo(selectSplitValue(platform, bean.getSplash(), type), platform, bean.getSplashRenderType());
                    break;
                case 2:
                    adInfo = new AdInfo(selectSplitValue(platform, bean.getBanner(), type), platform, bean.getBannerRenderType());
                    break;
                case 3:
                    adInfo = new AdInfo(selectSplitValue(platform, bean.getInteraction(), type), platform, bean.getInteractionRenderType());
                    break;
                case 4:
                    adInfo = new AdInfo(selectSplitValue(platform, bean.getReward(), type), platform, bean.getRewardRenderType());
                    break;
                case 5:
                    adInfo = new AdInfo(selectSplitValue(platform, bean.getFullscreen(), type), platform, bean.getFullscreenRenderType());
                    break;
                case 7:
                    adInfo = new AdInfo(selectSplitValue(platform, bean.getInteractionfull(), type), platform, bean.getInteractionfullRenderType());
                    break;
            }
            // 只使用第一个匹配的渠道
            break;
        }

        if (adInfo != null) adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adInfo;
    }

    /**
     * Returns the id of the first platform whose channel equals platform, or null when the
     * configuration, the platform list or a match is missing.
     */
    public static String getPlatformId(String platform) {
        String result = null;
        if (AdSdkManager.getInstance().getConfigModel() == null || AdSdkManager.getInstance().getConfigModel().getPlatform() == null) {
            return result;
        }
        List<AdConfig.PlatformBean> platformBeans = AdSdkManager.getInstance().getConfigModel().getPlatform();
        if (platformBeans.size() > 0) {
            for (AdConfig.PlatformBean bean : platformBeans) {
                if (bean.getChannel().equals(platform)) {
                    result = bean.getId();
                    break;
                }
            }
        }
        return result;
    }

    // 按配置的概率返回广告位在该渠道的样式，未命中返回 0
    public static int getOriginalityWeight(String key, String channel) {
        // The returned variable named weight holds the style, not the weight. Math.random() * 100
        // truncates to 0..99, so a styleWeight of 30 passes for indexes 0..29, a 30 percent
        // chance, and 100 or more always passes. The configuration model must be loaded, and
        // getOriginalities must be non-null whenever the channel matches a branch.
        int weight = 0;
        int style = 0;
        List<AdConfig.PositionBean> positionBeans = AdSdkManager.getInstance().getConfigModel().getPosition();
        AdConfig.PositionBean positionBean = findPositionBean(positionBeans, key);
        if (positionBean != null) {
            if (channel != null) {
                int styleWeight = 0;
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    styleWeight = positionBean.getOriginalities().getCsj();
                    style = positionBean.getOriginalities().getCsjStyle();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    styleWeight = positionBean.getOriginalities().getGdt();
                    style = positionBean.getOriginalities().getGdtStyle();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    styleWeight = positionBean.getOriginalities().getDk();
                    style = positionBean.getOriginalities().getDkStyle();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    styleWeight = positionBean.getOriginalities().getOfficial();
                    style = positionBean.getOriginalities().getOfficialStyle();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    styleWeight = positionBean.getOriginalities().getTo();
                    style = positionBean.getOriginalities().getToStyle();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    styleWeight = positionBean.getOriginalities().getKs();
                    style = positionBean.getOriginalities().getKsStyle();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    styleWeight = positionBean.getOriginalities().getOw();
                    style = positionBean.getOriginalities().getOwStyle();
                }
                if (styleWeight > 0) {
                    int index = (int) (Math.random() * 100);
                    if (styleWeight > index) {
                        weight = style;
                    }
                }
            }
        }
        return weight;
    }

    /**
     * Resolves the position's own ID field for the named channel through selectSplitValue and
     * returns null when the channel is unknown or no ID is chosen. The dk branch sets no render
     * type, so render type stays 0 for it.
     */
    private static AdInfo buildAdFromPosition(AdConfig.PositionBean positionBean, String finalSdk, int type) {
        AdInfo adInfo = null;
        String temp = null;
        int renderType = 0;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(finalSdk)) {
            temp = selectSplitValue(finalSdk, positionBean.getCsj(), type);
            renderType = positionBean.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(finalSdk)) {
            temp = selectSplitValue(finalSdk, positionBean.getGdt(), type);
            renderType = positionBean.getGdtRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(finalSdk)) {
            temp = selectSplitValue(finalSdk, positionBean.getDk(), type);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(finalSdk)) {
            temp = selectSplitValue(finalSdk, positionBean.getOfficial(), type);
            renderType = positionBean.getOfficialRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(finalSdk)) {
            temp = selectSplitValue(finalSdk, positionBean.getKs(), type);
            renderType = positionBean.getKsRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(finalSdk)) {
            temp = selectSplitValue(finalSdk, positionBean.getOw(), type);
            renderType = positionBean.getOwRenderType();
        }
        if (temp != null) {
            adInfo = new AdInfo(temp, finalSdk, renderType);
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * The list must be non-empty, since nextInt(0) would throw. A single entry is returned
     * directly, and otherwise each entry is equally likely.
     */
    private static String pickRandomItem(List<String> list) {
        String result = null;
        if (list.size() == 1) {
            return list.get(0);
        }
        Random random = new Random();
        int pos = random.nextInt(list.size());
        if (pos < list.size()) {
            result = list.get(pos);
        }
        return result;
    }

    // 按特殊广告、渠道平台配置、广告位配置、回退配置的顺序获取广告
    public static AdInfo getAdWithFallback(String key, int adType) {
        AdInfo adInfo = null;
        // 获取特殊广告
        adInfo = fetchSpecialAd(adType);
        if (adInfo != null) {
            // 成功就直接返回, 失败继续流程
            return adInfo;
        }
        // 获取配置文件
        AdConfig.AdConfigModel adConfigModel = AdSdkManager.getInstance().getConfigModel();
        // 读取配置文件参数
        if (adConfigModel == null) {
            return null;
        }
        // Any switchTo value other than 1 skips the platform step and goes straight to the
        // position lookup.
        int switchType = adConfigModel.getSwitchTo(); // 1: 使用渠道平台配置
        // 渠道平台配置
        if (switchType == 1) {
            adInfo = buildPlatformAdByType(adType);
            if (adInfo != null) {
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return adInfo;
            }
        }
        // 广告位配置
        List<AdConfig.PositionBean> position = AdSdkManager.getInstance().getConfigModel().getPosition();
        AdConfig.PositionBean positionBean = findPositionBean(position, key);
        if (positionBean != null) {
            // 查找到广告位配置信息
            if (positionBean.getTop_unEnable() > 0) {
                // 使用 top_un 广告位
                adInfo = buildTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (positionBean.getCsj_unEnable() > 0) {
                // 使用 csj_un 广告位
                adInfo = buildTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // 按优先级生成广告
                adInfo = buildPriorityAd(positionBean, adType);
            }
        } else {
            // 走回退流程
            // 是否开启了 top_un 拉取
            if (AdSdkManager.getInstance().getConfigModel() != null && AdSdkManager.getInstance().getConfigModel().getTop_unEnable() != null) {
                // The csj_un flags are consulted only when the top_un flag object is absent, not
                // when it exists but is disabled for this type; in that case neither platform ad
                // is built here.
                AdConfig.UnitedEnable unitedEnable = AdSdkManager.getInstance().getConfigModel().getTop_unEnable();
                if (isUnitedEnabled(adType, unitedEnable)) {
                    adInfo = buildPlatformAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getConfigModel() != null && AdSdkManager.getInstance().getConfigModel().getCsj_unEnable() != null) {
                AdConfig.UnitedEnable unitedEnable = AdSdkManager.getInstance().getConfigModel().getCsj_unEnable();
                if (isUnitedEnabled(adType, unitedEnable)) {
                    adInfo = buildPlatformAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Reached when no united-enable flag produced an ad, including when both flag objects
            // are null.
            if (adInfo == null) {
                // 按优先级配置生成广告
                adInfo = buildPriorityConfigAd(adType);
            }
        }
        return adInfo;
    }

    /**
     * Returns the channel for the entry at the stored cursor and then stores cursor + 1; once the
     * cursor reaches the array length it returns null without writing. A null or empty newPriority
     * array also gives null and leaves storage untouched.
     */
    private static String nextPriorityChannel(AdConfig.PriorityBean bean, String key) {
        String channel = null;
        if (bean.getNewPriority() != null && bean.getNewPriority().length > 0) {
            int count = bean.getNewPriority().length;
            int pos = AdConfigCache.loadInt(key);
            if (pos < count) {
                int type = bean.getNewPriority()[pos];
                channel = channelNameForType(type);
                AdConfigCache.saveInt(key, pos + 1);
            }
        }
        return channel;
    }

    /**
     * Finds the platform entry for channel and wraps the split-selected ID for the type with that
     * entry's render type. A null channel never matches. The configuration model must be non-null,
     * and an AdInfo is produced even when the chosen ID is null.
     */
    private static AdInfo buildAdForChannel(String channel, int type) {
        AdInfo adInfo = null;
        List<AdConfig.PlatformBean> platformBeans = AdSdkManager.getInstance().getConfigModel().getPlatform();
        AdConfig.PlatformBean bean = null;
        if (platformBeans != null && platformBeans.size() > 0) {
            for (AdConfig.PlatformBean mBean : platformBeans) {
                if (mBean.getChannel().equals(channel)) {
                    bean = mBean;
                    break;
                }
            }
            if (bean != null) {
                switch (type) {
                    case 0:
                        adInfo = new AdInfo(selectSplitValue(channel, bean.getFeed(), type), channel, bean.getFeedRenderType());
                        break;
                    case 1:
                        adInfo = new AdInfo(selectSplitValue(channel, bean.getSplash(), type), channel, bean.getSplashRenderType());
                        break;
                    case 2:
                        adInfo = new AdInfo(selectSplitValue(channel, bean.getBanner(), type), channel, bean.getBannerRenderType());
                        break;
                    case 3:
                        adInfo = new AdInfo(selectSplitValue(channel, bean.getInteraction(), type), channel, bean.getInteractionRenderType());
                        break;
                    case 4:
                        adInfo = new AdInfo(selectSplitValue(channel, bean.getReward(), type), channel, bean.getRewardRenderType());
                        break;
                    case 5:
                        adInfo = new AdInfo(selectSplitValue(channel, bean.getFullscreen(), type), channel, bean.getFullscreenRenderType());
                        break;
                    case 7:
                        adInfo = new AdInfo(selectSplitValue(channel, bean.getInteractionfull(), type), channel, bean.getInteractionfullRenderType());
                        break;
                }
            }
        }
        return adInfo;
    }

    /**
     * Returns the first priority entry whose type equals the requested type, or null for a null or
     * empty list or no match.
     */
    private static AdConfig.PriorityBean findPriorityByType(List<AdConfig.PriorityBean> priorityBeans, int type) {
        AdConfig.PriorityBean priorityBean = null;
        if (priorityBeans != null && priorityBeans.size() > 0) {
            for (AdConfig.PriorityBean mBean : priorityBeans) {
                if (mBean.getType() == type) {
                    priorityBean = mBean;
                    break;
                }
            }
        }
        return priorityBean;
    }

    /**
     * Returns -1 for any type other than 4 and 5, which saveAdCount never stores. MMKV decodeInt
     * returns 0 for a key that has never been written.
     */
    public static int readSavedAdCount(int type) {
        if (type != 5 && type != 4) {
            return -1;
        }
        String id = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
        int count = MMKV.defaultMMKV().decodeInt(id);
        return count;
    }

    /**
     * Maps the ad type to its enable flag and treats values above zero as enabled. Type 6 and
     * unlisted codes are never enabled, and unitedEnable must be non-null.
     */
    private static boolean isUnitedEnabled(int type, AdConfig.UnitedEnable unitedEnable) {
        switch (type) {
            case 0:
                return unitedEnable.getFeedEnable() > 0;
            case 1:
                return unitedEnable.getSplashEnable() > 0;
            case 2:
                return unitedEnable.getBannerEnable() > 0;
            case 3:
                return unitedEnable.getInteractionEnable() > 0;
            case 4:
                return unitedEnable.getRewardEnable() > 0;
            case 5:
                return unitedEnable.getFullscreenEnable() > 0;
            case 7:
                return unitedEnable.getInteractionfullEnable() > 0;
            default:
                return false;
        }
    }

    /**
     * Builds the channel-to-weight map for weightedRandomKey in two modes, chosen by whether any
     * of the seven weights is positive.
     */
    private static HashMap<String, String> buildPriorityMap(AdConfig.PriorityBean bean) {
        int csjWeight = bean.getCsj();
        int gdtWeight = bean.getGdt();
        int dkWeight = bean.getDk();
        int officialWeight = bean.getOfficial();
        int toWeight = bean.getTo();
        int ksWeight = bean.getKs();
        int owWeight = bean.getOw();
        HashMap<String, String> priorityMap = new HashMap<>();
        // With no positive weight, every channel whose weight is exactly 0 gets a decoded default
        // weight, while a negative weight keeps that channel out. For example, all zeros except ks
        // at -1 gives six entries.
        if (csjWeight <= 0 && gdtWeight <= 0 && dkWeight <= 0 && officialWeight <= 0 && toWeight <= 0 && ksWeight <= 0 && owWeight <= 0) {
            // 不存在权重配置，未设为负数的渠道使用默认权重
            if (csjWeight >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (gdtWeight >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (dkWeight >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (officialWeight >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (toWeight >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (ksWeight >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (owWeight >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return priorityMap;
        }
        // 存在权重配置，则按权重获取
        if (csjWeight > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + csjWeight);
        }
        if (gdtWeight > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + gdtWeight);
        }
        if (dkWeight > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + dkWeight);
        }
        if (officialWeight > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + officialWeight);
        }
        if (toWeight > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + toWeight);
        }
        if (ksWeight > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ksWeight);
        }
        if (owWeight > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + owWeight);
        }
        return priorityMap;
    }

}

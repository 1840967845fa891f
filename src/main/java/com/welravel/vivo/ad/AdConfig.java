/*
 * Holds the ad placement IDs in static lists shared across the app. resetAdIds replaces all six
 * lists at once; AdIdFetcher calls it after parsing the downloaded file. pickRandomId, reached
 * through the lazily created singleton, returns one entry from a given list at random for each
 * request.
 */
package com.welravel.vivo.ad;

import android.util.Log;

import java.util.List;
import java.util.Random;

/**
 * * @ClassName: AdConfig
 * 	 CDN地址
 *   BannerId
 *   半屏ID
 *   全屏ID
 *   激励视频ID
 *   原生-具体横幅
 *   原生-上图下文
 */
public class AdConfig {
    /**
     * Created lazily by getInstance. It carries no instance state, since pickRandomId works only
     * on its argument.
     */
    public static AdConfig instance;
    /**
     * AdIdFetcher builds the CDN URL from cdnBaseUrl and cdnFileName; splashPlacementId is read
     * when the splash request is built.
     */
    public static String cdnBaseUrl = "https://cdn.example/vivo/";
    public static String cdnFileName = "";
    public static String splashPlacementId = "";
    public static List<String> bannerIds;
    public static List<String> halfScreenInsertIds;
    public static List<String> fullScreenInsertIds;
    public static List<String> rewardVideoIds;
    public static List<String> nativeLeftRightIds;
    public static List<String> nativeTopBottomIds;
    /**
     * Returns a uniformly random element: for a list of three IDs, nextInt(3) gives 0, 1 or 2 with
     * equal chance. A null list returns an empty string silently. An empty list logs the error and
     * returns an empty string.
     */
    public String pickRandomId(List<String> list) {
        String ad = "";
        if (list != null) {
            int size = list.size();
            int i;
            if (size == 0) {
                Log.d("MSB-check", "广告ID数组配置错误");
                return ad;
            } else {
                Random random = new Random();
                i = random.nextInt(size);
            }
            ad = list.get(i);
        }
        return ad;
    }


    /**
     * The fast path returns an existing instance without locking. Otherwise the instance is
     * created under the class lock, so concurrent first calls share one object.
     */
    public static AdConfig getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (AdConfig.class) {
            if (instance == null) {
                instance = new AdConfig();
            }
        }
        return instance;
    }
    /**
     * 每次重新拿到广告ID，进行重置。然后每次都是随机拿其中的ID
     */
    public static void resetAdIds(
            List<String> bannerIds, List<String> halfScreenInsertIds,
            List<String> fullScreenInsertIds, List<String> rewardVideoIds,
            List<String> nativeLeftRightIds, List<String> nativeTopBottomIds) {
        // The lists are stored by reference, so later changes to the caller's lists show up here.
        // A null argument makes pickRandomId return an empty string for that placement.
        AdConfig.bannerIds = bannerIds;
        AdConfig.halfScreenInsertIds = halfScreenInsertIds;
        AdConfig.fullScreenInsertIds = fullScreenInsertIds;
        AdConfig.rewardVideoIds = rewardVideoIds;
        AdConfig.nativeLeftRightIds = nativeLeftRightIds;
        AdConfig.nativeTopBottomIds = nativeTopBottomIds;
        // Each list is logged through its toString, one line per placement.
        MsbLog.log("Msb-Check", "重置ADID");
        MsbLog.log("Msb-Check", "横幅ID：" + AdConfig.bannerIds);
        MsbLog.log("Msb-Check", "插屏广告-半屏ID：" + AdConfig.halfScreenInsertIds);
        MsbLog.log("Msb-Check", "插屏广告-全屏ID：" + AdConfig.fullScreenInsertIds);
        MsbLog.log("Msb-Check", "激励视频广告ID：" + AdConfig.rewardVideoIds);
        MsbLog.log("Msb-Check", "原生模板化-左图右文ID：" + AdConfig.nativeLeftRightIds);
        MsbLog.log("Msb-Check", "原生模板化-上图下文ID：" + AdConfig.nativeTopBottomIds);
    }


}

/*
 * Mirrors the JSON that AdIdFetcherTest serves. The test maps the fields, in order, to bannerIds,
 * halfScreenInsertIds, fullScreenInsertIds, rewardVideoIds, nativeLeftRightIds and
 * nativeTopBottomIds.
 */
package com.welravel.vivovideo.utils;

import java.util.List;

/**
 * The CDN's ID file; its JSON keys are the field names.
 */
public class AdIdModel {
    public List<String> BANNER_POSITION_MdID;
    public List<String> TABLEPLAQUE_IMG_POSITION_MdID;
    public List<String> TABLEPLAQUE_VIDEO_POSITION_MdID;
    public List<String> INCENTIVE_POSITION_MdID;
    public List<String> MODULARITY_POSITION_HUB_MdID;
    public List<String> MODULARITY_POSITION_INFO_MdID;
}

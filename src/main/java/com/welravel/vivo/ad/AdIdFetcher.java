/*
 * Runnable that downloads the ad ID file with OkHttp, parses its JSON into AdIdModel with
 * fastjson, and hands the six ID lists to AdConfig.resetAdIds. execute blocks the calling thread
 * until a response or failure arrives. A network failure, an unsuccessful status or a parse error
 * leaves the current IDs in place.
 */
package com.welravel.vivo.ad;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.welravel.vivovideo.utils.AdIdModel;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 从CDN拉取广告ID并重置
 */
public class AdIdFetcher implements Runnable {
    @Override
    public void run() {
        // URL is base plus file name plus ".txt". For example, base ".../vivo/" and name "abc"
        // give ".../vivo/abc.txt".
        String url = AdConfig.cdnBaseUrl + AdConfig.cdnFileName + ".txt";
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().get().url(url).build();
        Call call = okHttpClient.newCall(request);
        Response response = null;
        // Both exception branches leave response null, which routes control to the error log
        // below.
        try {
            response = call.execute();
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (IOException e) {
            // 请求失败时 response 保持为 null
        }
        if (response != null && response.isSuccessful()) {
            ResponseBody body = response.body();
            // string() reads the whole body into memory and closes it.
            try {
                String content = body.string();
                // A null parse result makes the field reads throw NullPointerException, which the
                // RuntimeException catch takes. The six fields map by position to banner,
                // half-screen, full-screen, reward video, left-right and top-bottom native lists.
                AdIdModel adIdModel = JSON.parseObject(content, AdIdModel.class);
                //重置ID
                AdConfig.resetAdIds(adIdModel.BANNER_POSITION_MdID, adIdModel.TABLEPLAQUE_IMG_POSITION_MdID,
                        adIdModel.TABLEPLAQUE_VIDEO_POSITION_MdID, adIdModel.INCENTIVE_POSITION_MdID,
                        adIdModel.MODULARITY_POSITION_HUB_MdID, adIdModel.MODULARITY_POSITION_INFO_MdID);
                Log.d("MSB-check", "ADID CDN Request Is SUCCESS");
            } catch (IOException | RuntimeException e) {
                // A malformed or empty file keeps the current ID lists.
                e.printStackTrace();
            }
        } else {
            Log.d("MSB-check", "ADID CDN Request Is Error");
            // An unsuccessful response is closed to release its connection. response is null when
            // the request itself threw.
            if (response != null) {
                response.close();
            }
        }
    }
}

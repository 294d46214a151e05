/*
 * Keeps one static, process-wide map from string keys to holders that pair a WindVaneWebView with
 * a released flag. putHolder stores under any key the caller picks, but getHolder and removeHolder
 * look up by the campaign's getRequestIdNotice value, so a holder is only found again if it was
 * put under that value. clearCache empties the map for every caller at once.
 */
package com.mobvista.msdk.videocommon;

import com.mobvista.msdk.MobVistaConstans;
import com.mobvista.msdk.base.entity.CampaignEx;
import com.mobvista.msdk.mvjscommon.windvane.WindVaneWebView;

import java.util.concurrent.ConcurrentHashMap;

public final class CampaignWebViewCache {
    private static ConcurrentHashMap<String, WebViewHolder> cache = new ConcurrentHashMap<>();

    public static WebViewHolder getHolder(CampaignEx campaign) {
        // A null campaign or an empty map gives null without reading the campaign's key.
        return (campaign == null || cache == null || cache.size() <= 0) ? null : cache.get(campaign.getRequestIdNotice());
    }

    public static ConcurrentHashMap<String, WebViewHolder> getCache() {
        return cache;
    }

    public static void removeHolder(CampaignEx campaign) {
        if (campaign != null && cache != null) {
            cache.remove(campaign.getRequestIdNotice());
        }
    }

    public static void clearCache() {
        try {
            if (cache != null) {
                cache.clear();
            }
        } catch (Exception e) {
            MobVistaConstans.DEBUG = true;
            e.printStackTrace();
        }
    }

    public static void putHolder(String key, WebViewHolder webViewHolder) {
        try {
            // Rebuilds the map if it is null, so storing still works after that.
            if (cache == null) {
                cache = new ConcurrentHashMap<>();
            }
            // A null key or holder makes ConcurrentHashMap throw, so the catch below runs and
            // nothing is stored.
            cache.put(key, webViewHolder);
        } catch (Exception e) {
            // A failure turns on the shared DEBUG flag before the stack trace is printed.
            MobVistaConstans.DEBUG = true;
            e.printStackTrace();
        }
    }

    public static final class WebViewHolder {
        private boolean released;
        private WindVaneWebView webView;

        public final WindVaneWebView getWebView() {
            return this.webView;
        }

        public final void setWebView(WindVaneWebView windVaneWebView) {
            this.webView = windVaneWebView;
        }

        public final boolean isReleased() {
            return this.released;
        }

        /**
         * Only sets the flag: the web view stays referenced, and no method clears the flag again.
         */
        public final void release() {
            this.released = true;
        }
    }
}

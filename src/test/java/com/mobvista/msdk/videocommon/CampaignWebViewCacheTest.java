/*
 * Tests the static web view cache under Robolectric, which supplies the application Context needed
 * to build WindVaneWebView instances. Each test starts from a cache holding two holders, keyed by
 * the request id notices of two campaigns. The tests check lookup, release, removal, clearing and
 * null handling.
 */
package com.mobvista.msdk.videocommon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mobvista.msdk.MobVistaConstans;
import com.mobvista.msdk.base.entity.CampaignEx;
import com.mobvista.msdk.mvjscommon.windvane.WindVaneWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CampaignWebViewCacheTest {
    /**
     * Distinct request ids keep the two entries apart, so each lookup can be checked against its
     * own holder.
     */
    private final CampaignEx first = campaign("req-1");
    private final CampaignEx second = campaign("req-2");
    private final CampaignWebViewCache.WebViewHolder firstHolder = new CampaignWebViewCache.WebViewHolder();
    private final CampaignWebViewCache.WebViewHolder secondHolder = new CampaignWebViewCache.WebViewHolder();
    private WindVaneWebView firstWebView;
    private WindVaneWebView secondWebView;

    private static CampaignEx campaign(String requestIdNotice) {
        CampaignEx campaign = new CampaignEx();
        campaign.setRequestIdNotice(requestIdNotice);
        return campaign;
    }

    @Before
    public void putTwoHolders() {
        // The cache is static and outlives each test, so it is emptied before the two holders are
        // put.
        CampaignWebViewCache.clearCache();
        firstWebView = new WindVaneWebView(RuntimeEnvironment.getApplication());
        secondWebView = new WindVaneWebView(RuntimeEnvironment.getApplication());
        firstHolder.setWebView(firstWebView);
        secondHolder.setWebView(secondWebView);
        CampaignWebViewCache.putHolder(first.getRequestIdNotice(), firstHolder);
        CampaignWebViewCache.putHolder(second.getRequestIdNotice(), secondHolder);
    }

    @Test
    public void findsEachCampaignsOwnHolder() {
        assertSame(firstHolder, CampaignWebViewCache.getHolder(first));
        assertSame(firstWebView, CampaignWebViewCache.getHolder(first).getWebView());
        assertSame(secondHolder, CampaignWebViewCache.getHolder(second));
        assertSame(secondWebView, CampaignWebViewCache.getHolder(second).getWebView());
        assertFalse(firstHolder.isReleased());
        // Release is called through the test's own reference, yet it shows up in the lookup
        // result, because the cache returns that same object, as the assertSame checks above
        // prove.
        firstHolder.release();
        assertTrue(CampaignWebViewCache.getHolder(first).isReleased());
    }

    @Test
    public void removeDropsOneHolderAndClearDropsAll() {
        CampaignWebViewCache.removeHolder(first);
        assertNull(CampaignWebViewCache.getHolder(first));
        assertSame(secondHolder, CampaignWebViewCache.getHolder(second));
        CampaignWebViewCache.clearCache();
        assertTrue(CampaignWebViewCache.getCache().isEmpty());
    }

    @Test
    public void badInputReturnsNullWithoutThrowing() {
        assertNull(CampaignWebViewCache.getHolder(null));
        CampaignWebViewCache.clearCache();
        assertNull(CampaignWebViewCache.getHolder(first));
        // DEBUG is static and may already be true, so it is reset first; the final check then
        // shows that this putHolder call set it.
        MobVistaConstans.DEBUG = false;
        CampaignWebViewCache.putHolder(null, firstHolder);
        // A null request id stores nothing, so the cache cleared above stays empty.
        assertTrue(CampaignWebViewCache.getCache().isEmpty());
        assertTrue(MobVistaConstans.DEBUG);
    }
}

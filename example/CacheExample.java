/*
 * Builds one campaign per command-line id, caches a new holder under that id, and checks the
 * holder is found through the campaign. It then removes the first campaign's holder and prints the
 * remaining cache size, the lookup for a null campaign, and a manifest permission constant.
 */
import com.mobvista.msdk.base.entity.CampaignEx;
import com.mobvista.msdk.videocommon.CampaignWebViewCache;

/** A caller of the web view cache: puts a holder per request id notice, finds it, removes the first. */
public class CacheExample {
    public static void main(String[] args) {
        CampaignEx first = null;
        for (String id : args) {
            CampaignEx campaign = new CampaignEx();
            campaign.setRequestIdNotice(id);
            // Only the first argument's campaign is kept, so it can be removed after the loop.
            if (first == null) {
                first = campaign;
            }
            CampaignWebViewCache.putHolder(id, new CampaignWebViewCache.WebViewHolder());
            System.out.println(id + " found: " + (CampaignWebViewCache.getHolder(campaign) != null));
        }
        CampaignWebViewCache.removeHolder(first);
        System.out.println("cache size after removing the first: " + CampaignWebViewCache.getCache().size());
        System.out.println("holder for null campaign: " + CampaignWebViewCache.getHolder(null));
        System.out.println("permission: " + com.evlevo.avaairborne.Manifest.permission.C2D_MESSAGE);
    }
}

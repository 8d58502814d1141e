/*
 * Builds an ad view from a material item. It picks a view class by the item's material type,
 * passes the item and the remaining arguments to that view's ຈ method, and returns the view.
 */
package ad.view;

import android.content.Context;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.view.q.b;
import com.vivo.mobilead.unified.base.view.q.c;
import com.vivo.mobilead.unified.base.view.q.g;
import com.vivo.mobilead.unified.base.view.q.h;

public class AdViewFactory {
    public static b createAdView(Context context, ADItemData data, BackUrlInfo backUrlInfo, String posId, int interact_type, int nre_usr_action){
        // A null item yields null instead of a view, so callers must check the result.
        if(data == null){
            return null;
        }
        b adView;
        int type = data.getMaterialType();
        // Material type 45 gives g and 44 gives c. Any other value, including types added later,
        // falls back to h.
        switch (type){
            case 45:
                adView = new g(context);
                break;
            case 44:
                adView = new c(context);
                break;
            default:
                adView = new h(context);
        }
        adView.ຈ(data, backUrlInfo, posId, interact_type, nre_usr_action);
        return adView;
    }
}

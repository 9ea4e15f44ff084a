// Stand-in for the AdFlex SDK's AdsView: a plain View, nothing is fetched.
package vn.adflex.ads;

import android.content.Context;
import android.view.View;

public class AdsView extends View {
    public AdsView(Context context) {
        super(context);
    }

    public void loadAds(AdsRequest request) {
    }
}

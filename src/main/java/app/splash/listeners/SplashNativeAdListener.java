/*
 * Receives native ad events from the com.facebook.ads SDK for the splash screen. When the
 * activity's current ad finishes loading, it inflates native_ad_layout_1 into the activity's
 * adLayout. It then binds the ad's text, icon, media and AdChoices view to that layout. The other
 * callbacks only log under the activity's TAG. It shares state with SplashActivity: it reads
 * nativeAd and binding and stores each inflated layout in the activity's container field.
 */
package app.splash.listeners;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.whats.textstyle.com.welvoza.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.calnodor.stylishtext.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.Objects;

public class SplashNativeAdListener implements NativeAdListener {

    public final SplashActivity activity;
    public SplashNativeAdListener(final SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(activity.TAG, "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(
                activity.TAG,
                "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Load events for any ad other than the one the activity currently holds are ignored, so a
        // callback from a replaced ad binds no views.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        SplashActivity splashActivity = this.activity;
        NativeAd nativeAd = splashActivity.nativeAd;
        Objects.requireNonNull(splashActivity);
        // Inflate Native Ad into Container
        try {
            // Views registered earlier for this ad are released before the new layout is
            // registered at the end of this method.
            nativeAd.unregisterView();
            LayoutInflater inflater = LayoutInflater.from(splashActivity);
            // The layout is inflated without attaching it, then added to adLayout explicitly and
            // kept on the activity as container.
            splashActivity.container = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, null, false);
            splashActivity.binding.adLayout.addView(splashActivity.container);
            LinearLayout adChoicesContainer = splashActivity.container.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(splashActivity, nativeAd, null);
            // The AdChoices container is emptied first, so only one AdOptionsView sits at index 0.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            MediaView nativeAdIcon = splashActivity.container.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = splashActivity.container.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = splashActivity.container.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = splashActivity.container.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = splashActivity.container.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = splashActivity.container.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = splashActivity.container.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // A missing call to action is made invisible, so it still keeps its space.
            nativeAdCallToAction.setVisibility(!nativeAd.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            // Only the title and the call-to-action are registered as clickable; the media and
            // icon views are passed to registerViewForInteraction as separate arguments.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            nativeAd.registerViewForInteraction(splashActivity.container, nativeAdMedia, nativeAdIcon, clickableViews);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.TAG, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.TAG, "Native ad impression logged!");
    }

}

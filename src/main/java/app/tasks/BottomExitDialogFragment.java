/*
 * Shows a bottom-sheet dialog with an exit button and, when an ad has been supplied, a filled-in
 * native ad view above it. onCreateView inflates bottom_exit_dialog, requires the exit button and
 * the ad placeholder, and keeps them in _binding. onViewCreated then inflates ad_unified and
 * requires all nine asset views. It fills each asset from the ad, hides most of the ones the ad
 * lacks, hands the ad to the NativeAdView and swaps that view into the placeholder. The exit
 * button is wired on every pass that finds all views, ad or not, and a missing view in either
 * layout throws a NullPointerException naming its resource.
 */
package app.tasks;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.telralin.psychologydictionary.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.xh;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import common.ExitDialogBinding;

import j4.l2_2;
import l4.e0_2;
import kotlin.jvm.internal.Intrinsics;

import listeners.IndexedClickListener;

/**
 * Bottom dialog that shows the native ad held in nativeAd above an exit button. _binding
 * is set in onCreateView and cleared in onDestroyView, so onViewCreated has to run after
 * onCreateView and before onDestroyView.
 */
public final class BottomExitDialogFragment extends BottomSheetDialogFragment {
    /**
     * Nullable and public; every read in onViewCreated goes through Intrinsics.checkNotNull, so
     * reading it once the view is destroyed throws instead of touching a stale view.
     */
    public ExitDialogBinding _binding;
    /**
     * Read only once, at the start of the ad branch in onViewCreated, so it has to be assigned
     * before the view is created; a later assignment does not change a dialog already shown. Null
     * skips all ad population and leaves the placeholder as bottom_exit_dialog lays it out.
     */
    public NativeAd nativeAd;

    /**
     * Inflates ad_unified, registers each asset view with the NativeAdView, fills the views from
     * nativeAd and swaps the result into the placeholder. If nativeAd is null, the
     * placeholder is left untouched and only the exit button is wired.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Fails fast with an exception if the framework passes a null view.
        Intrinsics.checkNotNullParameter(view, "view");
        // Inflated with no parent and attachToRoot false so the view stays detached and can be
        // added to the placeholder later; it is inflated and checked even when nativeAd is null,
        // and is then simply dropped.
        View adRoot = getLayoutInflater().inflate(R.layout.ad_unified, null, false);
        // missingId always holds the ID about to be looked up and is advanced before each lookup,
        // so when a lookup returns null and the nested ifs fall through, the throw at the end
        // names exactly that view; for example, if ad_body is absent, missingId is ad_body when
        // control leaves the nesting.
        int missingId = R.id.ad_advertiser;
        // The nine lookups run in a fixed order (advertiser, icon, body, call to action, headline,
        // media, price, stars, store), and the first missing one stops the rest.
        TextView advertiserView = (TextView) ViewBindings.findChildViewById(adRoot, R.id.ad_advertiser);
        if (advertiserView != null) {
            missingId = R.id.ad_app_icon;
            ImageView appIconView = (ImageView) ViewBindings.findChildViewById(adRoot, R.id.ad_app_icon);
            if (appIconView != null) {
                missingId = R.id.ad_body;
                TextView bodyView = (TextView) ViewBindings.findChildViewById(adRoot, R.id.ad_body);
                if (bodyView != null) {
                    missingId = R.id.ad_call_to_action;
                    Button callToActionButton = (Button) ViewBindings.findChildViewById(adRoot, R.id.ad_call_to_action);
                    if (callToActionButton != null) {
                        missingId = R.id.ad_headline;
                        TextView headlineView = (TextView) ViewBindings.findChildViewById(adRoot, R.id.ad_headline);
                        if (headlineView != null) {
                            missingId = R.id.ad_media;
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(adRoot, R.id.ad_media);
                            if (mediaView != null) {
                                missingId = R.id.ad_price;
                                TextView priceView = (TextView) ViewBindings.findChildViewById(adRoot, R.id.ad_price);
                                if (priceView != null) {
                                    missingId = R.id.ad_stars;
                                    RatingBar starsBar = (RatingBar) ViewBindings.findChildViewById(adRoot, R.id.ad_stars);
                                    if (starsBar != null) {
                                        missingId = R.id.ad_store;
                                        TextView storeView = (TextView) ViewBindings.findChildViewById(adRoot, R.id.ad_store);
                                        if (storeView != null) {
                                            // The root of ad_unified must itself be a
                                            // NativeAdView, or this cast throws
                                            // ClassCastException.
                                            NativeAdView adView = (NativeAdView) adRoot;
                                            // Copied to a local so the whole ad branch works on
                                            // one value even though the field is public and can be
                                            // reassigned.
                                            NativeAd ad = nativeAd;
                                            if (ad != null) {
                                                // Every asset view is registered with the
                                                // NativeAdView before any content is set and before
                                                // setNativeAd is called further down, so the SDK
                                                // knows which view shows which asset once the ad is
                                                // attached.
                                                adView.setMediaView(mediaView);
                                                adView.setHeadlineView(headlineView);
                                                adView.setBodyView(bodyView);
                                                adView.setCallToActionView(callToActionButton);
                                                adView.setIconView(appIconView);
                                                adView.setPriceView(priceView);
                                                adView.setStarRatingView(starsBar);
                                                adView.setStoreView(storeView);
                                                adView.setAdvertiserView(advertiserView);

                                                // Throws ClassCastException unless nativeAd is a cn;
                                                // its field a supplies every text, the media and the
                                                // rating read below, and its field c supplies the
                                                // icon.
                                                cn nativeAdImpl = (cn) ad;
                                                xh adSource = nativeAdImpl.a;

                                                String headline;
                                                // Each read from adSource follows this pattern: a
                                                // RemoteException is passed to e0_2.h with an empty
                                                // message and the value becomes null, so a failing
                                                // read is handled like an absent asset. The headline
                                                // view is never hidden, and a null headline shows as
                                                // empty text.
                                                try {
                                                    headline = adSource.r();
                                                } catch (RemoteException e) {
                                                    e0_2.h("", e);
                                                    headline = null;
                                                }
                                                headlineView.setText(headline);

                                                l2_2 mediaContent;
                                                try {
                                                    // i() is called once to test for null and again to
                                                    // build the l2_2 wrapper; a RemoteException from
                                                    // either call leaves mediaContent null.
                                                    if (adSource.i() != null) {
                                                        mediaContent = new l2_2(adSource.i());
                                                    } else {
                                                        mediaContent = null;
                                                    }
                                                } catch (RemoteException e) {
                                                    e0_2.h("", e);
                                                    mediaContent = null;
                                                }
                                                // With no media content the MediaView keeps its
                                                // visibility and simply receives no content.
                                                if (mediaContent != null) {
                                                    mediaView.setMediaContent(mediaContent);
                                                }

                                                // These assets aren't guaranteed to be in every NativeAd, so it's
                                                // important to check before trying to display them.
                                                String body;
                                                try {
                                                    body = adSource.t();
                                                } catch (RemoteException e) {
                                                    e0_2.h("", e);
                                                    body = null;
                                                }
                                                // INVISIBLE keeps the view's space in the layout, so
                                                // the rest of the ad does not shift when the body is
                                                // absent.
                                                if (body == null) {
                                                    bodyView.setVisibility(View.INVISIBLE);
                                                } else {
                                                    bodyView.setVisibility(View.VISIBLE);
                                                    String bodyText;
                                                    try {
                                                        // The text comes from a second call to t(); if that
                                                        // call throws, the view stays visible with empty
                                                        // text.
                                                        bodyText = adSource.t();
                                                    } catch (RemoteException e) {
                                                        e0_2.h("", e);
                                                        bodyText = null;
                                                    }
                                                    bodyView.setText(bodyText);
                                                }

                                                String callToAction;
                                                try {
                                                    // Same pattern as the body: null from o(), or a
                                                    // failing call, hides the button but keeps its
                                                    // space.
                                                    callToAction = adSource.o();
                                                } catch (RemoteException e) {
                                                    e0_2.h("", e);
                                                    callToAction = null;
                                                }
                                                if (callToAction == null) {
                                                    callToActionButton.setVisibility(View.INVISIBLE);
                                                } else {
                                                    callToActionButton.setVisibility(View.VISIBLE);
                                                    String callToActionText;
                                                    try {
                                                        callToActionText = adSource.o();
                                                    } catch (RemoteException e) {
                                                        e0_2.h("", e);
                                                        callToActionText = null;
                                                    }
                                                    callToActionButton.setText(callToActionText);
                                                }

                                                // The icon is read straight from field c of the cn
                                                // rather than through adSource, so no
                                                // RemoteException handling applies; its field b is
                                                // the drawable put into the image view.
                                                bn icon = nativeAdImpl.c;
                                                if (icon == null) {
                                                    // Unlike the other assets, a missing icon uses GONE,
                                                    // which also frees its space in the layout.
                                                    appIconView.setVisibility(View.GONE);
                                                } else {
                                                    appIconView.setImageDrawable(icon.b);
                                                    appIconView.setVisibility(View.VISIBLE);
                                                }

                                                String price;
                                                try {
                                                    // The price from w() follows the same hide-or-show
                                                    // pattern, with INVISIBLE when null.
                                                    price = adSource.w();
                                                } catch (RemoteException e) {
                                                    e0_2.h("", e);
                                                    price = null;
                                                }
                                                if (price == null) {
                                                    priceView.setVisibility(View.INVISIBLE);
                                                } else {
                                                    priceView.setVisibility(View.VISIBLE);
                                                    String priceText;
                                                    try {
                                                        priceText = adSource.w();
                                                    } catch (RemoteException e) {
                                                        e0_2.h("", e);
                                                        priceText = null;
                                                    }
                                                    priceView.setText(priceText);
                                                }

                                                String store;
                                                try {
                                                    // The store from D() follows the same pattern as the
                                                    // price.
                                                    store = adSource.D();
                                                } catch (RemoteException e) {
                                                    e0_2.h("", e);
                                                    store = null;
                                                }
                                                if (store == null) {
                                                    storeView.setVisibility(View.INVISIBLE);
                                                } else {
                                                    storeView.setVisibility(View.VISIBLE);
                                                    String storeText;
                                                    try {
                                                        storeText = adSource.D();
                                                    } catch (RemoteException e) {
                                                        e0_2.h("", e);
                                                        storeText = null;
                                                    }
                                                    storeView.setText(storeText);
                                                }

                                                // A rating of -1.0 means the ad has no star rating.
                                                Double starRating;
                                                try {
                                                    // For example, b() returning 4.5 gives starRating
                                                    // 4.5 and the bar is shown; returning -1.0, or
                                                    // throwing, gives null and the bar is hidden.
                                                    double rating = adSource.b();
                                                    if (rating != -1.0) {
                                                        starRating = rating;
                                                    } else {
                                                        starRating = null;
                                                    }
                                                } catch (RemoteException e) {
                                                    e0_2.h("", e);
                                                    starRating = null;
                                                }
                                                if (starRating == null) {
                                                    starsBar.setVisibility(View.INVISIBLE);
                                                } else {
                                                    Double ratingValue;
                                                    try {
                                                        // b() is read again for the value to display, with
                                                        // the same -1.0 and RemoteException handling as the
                                                        // first read.
                                                        double rating = adSource.b();
                                                        if (rating != -1.0) {
                                                            ratingValue = rating;
                                                        } else {
                                                            ratingValue = null;
                                                        }
                                                    } catch (RemoteException e) {
                                                        e0_2.h("", e);
                                                        ratingValue = null;
                                                    }
                                                    // Throws if the second read produced null, so the
                                                    // bar is only ever set from a non-null value.
                                                    Intrinsics.checkNotNull(ratingValue);
                                                    // RatingBar takes a float, so the double is
                                                    // narrowed; for example, 4.5 becomes 4.5f.
                                                    starsBar.setRating((float) ratingValue.doubleValue());
                                                    starsBar.setVisibility(View.VISIBLE);
                                                }

                                                // Starts as INVISIBLE and becomes VISIBLE only when
                                                // the first k() call returns non-null; the single
                                                // setVisibility call below then applies whichever
                                                // value results.
                                                int advertiserVisibility = View.INVISIBLE;
                                                String advertiser;
                                                try {
                                                    advertiser = adSource.k();
                                                } catch (RemoteException e) {
                                                    e0_2.h("", e);
                                                    advertiser = null;
                                                }
                                                if (advertiser != null) {
                                                    String advertiserText;
                                                    try {
                                                        advertiserText = adSource.k();
                                                    } catch (RemoteException e) {
                                                        e0_2.h("", e);
                                                        advertiserText = null;
                                                    }
                                                    advertiserView.setText(advertiserText);
                                                    advertiserVisibility = View.VISIBLE;
                                                }
                                                advertiserView.setVisibility(advertiserVisibility);

                                                // This method tells the Google Mobile Ads SDK that you have finished
                                                // populating your native ad view with this native ad.
                                                adView.setNativeAd(ad);

                                                // Ensure that the parent view doesn't already contain an ad view.
                                                ExitDialogBinding currentBinding = _binding;
                                                // Throws if _binding is null, which is the case once
                                                // onDestroyView has run.
                                                Intrinsics.checkNotNull(currentBinding);
                                                ((FrameLayout) currentBinding.adPlaceholder).removeAllViews();

                                                // Place the ad view into the parent.
                                                ExitDialogBinding placeholderBinding = _binding;
                                                // addView accepts adView because it was inflated
                                                // without a parent; a view that already had a parent
                                                // would make addView throw IllegalStateException.
                                                Intrinsics.checkNotNull(placeholderBinding);
                                                ((FrameLayout) placeholderBinding.adPlaceholder).addView(adView);
                                            }
                                            // Reached whether or not nativeAd was set, so the exit
                                            // button is wired on every pass that finds all nine ad
                                            // views; the listener receives index 1 and this
                                            // fragment.
                                            ExitDialogBinding exitBinding = _binding;
                                            Intrinsics.checkNotNull(exitBinding);
                                            ((Button) exitBinding.exitButton).setOnClickListener(new IndexedClickListener(1, this));
                                            // Returning here is the only way past the throw below.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName gives the full package:id/name
        // form, so the message reads like "Missing required view with ID: <package>:id/ad_store".
        String resourceName = adRoot.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates bottom_exit_dialog without attaching it to parent, because the fragment framework
     * attaches the returned view itself. It then requires btn_exit and native_ad_placeholder
     * before building _binding and returns the LinearLayout root, which the framework later passes
     * to onViewCreated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.bottom_exit_dialog, parent, false);
        // Same missingId scheme as onViewCreated: the exit button is checked first, then the
        // placeholder.
        int missingId = R.id.btn_exit;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_exit);
        if (button != null) {
            missingId = R.id.native_ad_placeholder;
            FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.native_ad_placeholder);
            if (layout != null) {
                // The layout root must be a LinearLayout. _binding holds the root, the exit button
                // and the ad placeholder, which onViewCreated later reads.
                _binding = new ExitDialogBinding((LinearLayout) view, button, layout, 17, 0);
                LinearLayout root = (LinearLayout) _binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        // Reached when either lookup returned null; the message names that view by its full
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears _binding after super.onDestroyView(), so the fragment keeps no reference to the inflated
     * views. onViewCreated must not run after this.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }
}

/*
 * A FrameLayout that inflates a native-ad layout, chosen by a styled attribute and defaulting to
 * admob_native, and captures its child views in onFinishInflate. setNativeAd then fills those
 * views from an ad object and registers each with a UnifiedNativeAdView. setNativeAd needs
 * onFinishInflate to have run first, because it dereferences the captured views. The secondary
 * line shows a star rating when it is positive, and otherwise shows one of two text fields. The
 * icon is hidden when the ad has none.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ads.async.p0_2;
import ads.async.x0_2;

import k3.j_2;

import app.server.ResourceIds;
import app.server.StringDecoder;

public class TemplateView
  extends FrameLayout
{
  public Button ctaButton;
  public TextView headlineView;
  public ImageView iconView;
  public TextView advertiserView;
  public TextView bodyView;
  public int layoutId;
  public MediaView mediaView;
  public UnifiedNativeAdView nativeAdView;
  public RatingBar ratingBar;
  public RelativeLayout ratingBarHolder;
  
  public TemplateView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    // Attributes are read from ResourceIds.extraAttrIds; index 0 holds the layout resource.
    TypedArray localTypedArray = paramContext.getTheme().obtainStyledAttributes(paramAttributeSet, ResourceIds.extraAttrIds, 0, 0);
    try
    {
      // Falls back to R.layout.admob_native when the attribute is not set.
      layoutId = localTypedArray.getResourceId(0, R.layout.admob_native);
      localTypedArray.recycle();
      ((LayoutInflater)paramContext.getSystemService(StringDecoder.xorDecode("", ""))).inflate(layoutId, this);
      return;
    }
    catch (Throwable localThrowable)
    {
      localTypedArray.recycle();
      throw localThrowable;
    }
  }
  
  /**
   * Uses DrawableCompat tinting from API 21 up. Below that it applies a SRC_IN colour filter,
   * which paints the given colour over the drawable's opaque pixels.
   */
  public final void tintDrawable(Drawable paramDrawable, int paramInt)
  {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      DrawableCompat.setTint(paramDrawable, paramInt);
    } else {
      paramDrawable.setColorFilter(paramInt, PorterDuff.Mode.SRC_IN);
    }
  }
  
  public UnifiedNativeAdView getNativeAdView()
  {
    return nativeAdView;
  }
  
  @Override
  public void onFinishInflate()
  {
    super.onFinishInflate();
    // Every id must exist in the inflated layout; ratingBar is dereferenced at once, so a layout
    // without rating_bar throws here.
    nativeAdView = ((UnifiedNativeAdView)findViewById(R.id.native_ad_view));
    headlineView = ((TextView)findViewById(R.id.primary));
    advertiserView = ((TextView)findViewById(R.id.secondary));
    bodyView = ((TextView)findViewById(R.id.body));
    Object localObject = (RatingBar)findViewById(R.id.rating_bar);
    ratingBar = ((RatingBar)localObject);
    ((RatingBar)localObject).setEnabled(false);
    ratingBarHolder = ((RelativeLayout)findViewById(R.id.rating_bar_holder));
    ctaButton = ((Button)findViewById(R.id.cta));
    iconView = ((ImageView)findViewById(R.id.icon));
    mediaView = ((MediaView)findViewById(R.id.media_view));
    localObject = (ConstraintLayout)findViewById(R.id.background);
  }
  
  public void setNativeAd(j_2 paramNativeAd)
  {
    // Stays empty when neither text field passes its check below.
    String secondaryText = "";
    String str1 = paramNativeAd.c();
    String str2 = paramNativeAd.a();
    // The ad must be an x0_2, or this cast throws; three values are read through its a field.
    x0_2 localNativeAd = (x0_2)paramNativeAd;
    String str3 = null;
    String headline;
    // Each remote read is wrapped on its own, so a RemoteException nulls only that value and is
    // passed to d.b_2.l.
    try
    {
      headline = localNativeAd.a.a();
    }
    catch (RemoteException localRemoteException1)
    {
      d.b_2.l("", localRemoteException1);
      headline = null;
    }
    String str4;
    try
    {
      str4 = localNativeAd.a.e();
    }
    catch (RemoteException localRemoteException2)
    {
      d.b_2.l("", localRemoteException2);
      str4 = null;
    }
    try
    {
      str3 = localNativeAd.a.f();
    }
    catch (RemoteException localRemoteException3)
    {
      d.b_2.l("", localRemoteException3);
    }
    Double localDouble = paramNativeAd.b();
    p0_2 localIcon = localNativeAd.c;
    nativeAdView.setCallToActionView(ctaButton);
    nativeAdView.setHeadlineView(headlineView);
    nativeAdView.setMediaView(mediaView);
    advertiserView.setVisibility(View.VISIBLE);
    int i;
    // The store view is used only when c() is non-empty and a() is empty; otherwise a non-empty
    // a() is used as advertiser text. For example, c "X" and a "" select the store view, while c
    // "X" and a "Y" select the advertiser view.
    if ((!TextUtils.isEmpty(paramNativeAd.c())) && (TextUtils.isEmpty(paramNativeAd.a()))) {
      i = 1;
    } else {
      i = 0;
    }
    if (i != 0)
    {
      nativeAdView.setStoreView(advertiserView);
      secondaryText = str1;
    }
    else if (!TextUtils.isEmpty(str2))
    {
      nativeAdView.setAdvertiserView(advertiserView);
      secondaryText = str2;
    }
    headlineView.setText(headline);
    ctaButton.setText(str3);
    // A positive rating hides advertiserView and shows the rating bar; a null or zero rating shows
    // the text and hides the bar.
    if ((localDouble != null) && (localDouble.doubleValue() > 0.0D))
    {
      advertiserView.setVisibility(View.GONE);
      ratingBarHolder.setVisibility(View.VISIBLE);
      ratingBar.setVisibility(View.VISIBLE);
      nativeAdView.setStarRatingView(ratingBar);
      try
      {
        // Layers 2 and 1 get the accent colour and layer 0 the outline colour. Any exception, such
        // as a progress drawable that is not a LayerDrawable, leaves the default look.
        LayerDrawable localLayerDrawable = (LayerDrawable)ratingBar.getProgressDrawable();
        tintDrawable(localLayerDrawable.getDrawable(2), ContextCompat.getColor(getContext(), R.color.colorAccent));
        tintDrawable(localLayerDrawable.getDrawable(1), ContextCompat.getColor(getContext(), R.color.colorAccent));
        tintDrawable(localLayerDrawable.getDrawable(0), ContextCompat.getColor(getContext(), R.color.gnt_outline));
      }
      catch (Exception localException) {}
      ratingBar.setRating(localDouble.floatValue());
    }
    else
    {
      advertiserView.setText(secondaryText);
      advertiserView.setVisibility(View.VISIBLE);
      ratingBar.setVisibility(View.GONE);
    }
    ImageView localImageView = iconView;
    // A null icon hides the image view.
    if (localIcon != null)
    {
      localImageView.setVisibility(View.VISIBLE);
      iconView.setImageDrawable(localIcon.b);
    }
    else
    {
      localImageView.setVisibility(View.GONE);
    }
    TextView localTextView = bodyView;
    // The body text is set and registered only when the layout has a body view.
    if (localTextView != null)
    {
      localTextView.setText(str4);
      nativeAdView.setBodyView(bodyView);
    }
    // The ad is attached last, after every asset view has been registered.
    nativeAdView.setNativeAd(paramNativeAd);
  }
}

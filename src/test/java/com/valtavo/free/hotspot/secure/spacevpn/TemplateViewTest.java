/*
 * Builds a TemplateView by hand, binds a native ad made from a kv holding a headline, body and
 * call-to-action, and checks that each text reaches its view and that the same ad object reaches
 * the inner native ad view. The wrapping context serves the view's system-service lookup.
 */
package com.valtavo.free.hotspot.secure.spacevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import com.google.android.gms.internal.ads.kv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.async.x0_2;

@RunWith(RobolectricTestRunner.class)
public class TemplateViewTest {

    @Test
    public void setNativeAdFillsTheTemplate() {
        Context app = RuntimeEnvironment.getApplication();
        // The service name TemplateView asks for is a hidden string; here it resolves to the layout inflater.
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                // Only the empty name gets the inflater; every other name falls through to the
                // application's own services.
                return name.isEmpty() ? LayoutInflater.from(app) : super.getSystemService(name);
            }
        };
        TemplateView view = new TemplateView(context, null);
        // The view is created with new rather than inflated from XML, so the test calls
        // onFinishInflate itself before setNativeAd.
        view.onFinishInflate();
        kv remote = new kv();
        remote.headline = "Headline";
        remote.body = "Body text";
        remote.callToAction = "Install";
        x0_2 ad = new x0_2(remote, null);

        view.setNativeAd(ad);

        assertEquals("Headline", view.headlineView.getText().toString());
        assertEquals("Body text", view.bodyView.getText().toString());
        assertEquals("Install", view.ctaButton.getText().toString());
        // assertSame checks identity, so the view must keep the very object it was given, not a
        // copy.
        assertSame(ad, view.getNativeAdView().nativeAd);
    }
}

/*
 * Checks, under Robolectric, that starting MainActivity makes its bridge's WebView load the local
 * URL.
 */
package ba.tredus.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void opensTheWebApp() {
    PackageInfo webView = new PackageInfo();
    webView.packageName = webView.versionName = "120";
    // The activity's WebView setup needs a current WebView package, so one is registered with
    // Robolectric's shadow first.
    ShadowWebView.setCurrentWebViewPackage(webView);
    // setup() runs the activity through create, start and resume before the URL is checked.
    MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals("http://localhost", shadowOf(app.getBridge().getWebView()).getLastLoadedUrl());
  }
}

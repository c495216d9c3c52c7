/*
 * Displays the bundled privacy policy page in a WebView; the policy link in HomeActivity's dialog
 * starts it.
 */
package com.norvinor.mmlx;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        WebView webView = findViewById(R.id.webview);
        // The android_asset path reads the page from the APK's assets, so it loads without network
        // access.
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}

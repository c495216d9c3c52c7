/*
 * Robolectric tests for the launcher flow. Each test starts HomeActivity from the package's launch
 * intent and captures the privacy dialog shown during startup. The tests then check the agree,
 * refuse, enter and policy-link paths. Where a screen is started, the test builds it from the
 * captured intent and checks that screen.
 */
package com.norvinor.mmlx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity home;
    private AlertDialog dialog;
    private TextView message;
    private Spanned text;
    private ClickableSpan link;

    /**
     * Runs before every test, so each test gets a fresh activity and dialog.
     */
    @Before
    public void startFromLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norvinor.mmlx");
        // Confirms the manifest's launcher entry resolves to HomeActivity before anything else is
        // checked.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        // setup() drives the activity through create, start and resume, so the dialog must already
        // be showing here.
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        message = dialog.findViewById(R.id.dialog_message);
        text = (Spanned) message.getText();
        // Takes the first clickable span. If the message has none, indexing fails and every test
        // errors in setup.
        link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
    }

    @Test
    public void startShowsPrivacyDialogThatBackCannotClose() {
        assertEquals(Color.TRANSPARENT, home.getWindow().getStatusBarColor());
        assertTrue(text.toString().startsWith("我们非常重视您的隐私"));
        // The link must cover exactly the last four characters: with a 120-character message, the
        // span runs from 116 to 120.
        assertEquals(text.length() - 4, text.getSpanStart(link));
        assertEquals(text.length(), text.getSpanEnd(link));
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
        // Back must not dismiss the dialog, so the user has to pick agree or refuse.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void agreeClosesDialogAndStaysHome() {
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void refuseClosesDialogAndFinishesHome() {
        dialog.findViewById(R.id.btn_disagree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void enterStartsMainScreenWithBothImages() {
        home.findViewById(R.id.bottom_image).performClick();
        assertTrue(home.isFinishing());
        // Robolectric records started intents rather than launching them, so the next screen is
        // read from the shadow.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(((ImageView) main.findViewById(R.id.main_image)).getDrawable());
        assertNotNull(((ImageView) main.findViewById(R.id.small_image)).getDrawable());
    }

    @Test
    public void policyLinkOpensBundledPolicyPage() throws Exception {
        // Tapping the link opens the policy page but leaves the dialog up for the choice.
        link.onClick(message);
        assertTrue(dialog.isShowing());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        PrivacyPolicyActivity policy =
                Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        String url = shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy_policy.html", url);
        // open() throws if the asset is absent, so this checks that the file really ships, not
        // just the URL.
        policy.getAssets().open("privacy_policy.html").close();
    }
}

/*
 * Robolectric tests for the app's launcher activity, a MainActivity that shows a service-agreement
 * dialog over a gesture-handler root view running the main component, with a splash image on top.
 * launch resolves the launcher intent to the class the manifest names and runs it through setup,
 * so each test starts from a resumed activity. The dialog is always fetched again as the latest
 * one shown, and clicks and configuration changes idle the main looper so that posted work runs
 * before the asserts.
 */
package com.valsazo.CloudAuction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /** Starts the activity that the launcher intent resolves to, as the launcher would. */
  private ActivityController<? extends MainActivity> launch() throws Exception {
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(context.getPackageName());
    // resolveActivity gives null when the package declares no launcher activity, and the next line
    // then throws NullPointerException.
    ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
    // asSubclass throws ClassCastException if the launcher activity is not a MainActivity, so
    // every test fails if the manifest points elsewhere.
    Class<? extends MainActivity> activity =
        Class.forName(info.activityInfo.name).asSubclass(MainActivity.class);
    // setup runs create, start, postCreate, resume and visible, so whatever the activity shows on
    // start, such as the agreement, is already up when this returns.
    return Robolectric.buildActivity(activity, intent).setup();
  }

  private static AlertDialog agreement() {
    // ShadowDialog holds the most recently shown dialog, so after a recreate this gives the new
    // activity's dialog; the cast fails if that dialog is not an AppCompat AlertDialog.
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  private static ViewGroup content(MainActivity activity) {
    return activity.findViewById(android.R.id.content);
  }

  @Test
  public void startsFromLauncherAndShowsAgreement() throws Exception {
    launch();
    TextView title = agreement().findViewById(androidx.appcompat.R.id.alertTitle);
    assertTrue(agreement().isShowing());
    assertEquals("服务协议和隐私政策", title.getText().toString());
  }

  @Test
  public void showsGestureHandlerRootViewRunningMain() throws Exception {
    ViewGroup content = content(launch().get());
    RNGestureHandlerEnabledRootView root = (RNGestureHandlerEnabledRootView) content.getChildAt(0);
    assertEquals("main", root.getJSModuleName());
  }

  @Test
  public void laysSplashOverRootView() throws Exception {
    ViewGroup content = content(launch().get());
    // The root view sits at 0 and the splash that SplashScreen.show adds last sits at 1; no JS
    // renders into the root view, so it never gets a child and the splash stays.
    assertEquals(2, content.getChildCount());
    assertNotNull(((ImageView) content.getChildAt(1)).getDrawable());
  }

  @Test
  public void acceptClosesAgreementOnly() throws Exception {
    MainActivity activity = launch().get();
    clickAgreement(DialogInterface.BUTTON_POSITIVE, "同意");
    assertFalse(agreement().isShowing());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void declineClosesAgreementAndFinishes() throws Exception {
    MainActivity activity = launch().get();
    clickAgreement(DialogInterface.BUTTON_NEGATIVE, "拒绝");
    assertFalse(agreement().isShowing());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void backKeyLeavesAgreementOpen() throws Exception {
    MainActivity activity = launch().get();
    // Dialog.onBackPressed cancels a cancelable dialog, so this passes only if the agreement is
    // not cancelable or back is absorbed some other way.
    agreement().onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(agreement().isShowing());
    assertFalse(activity.isFinishing());
  }

  private static void clickAgreement(int which, String label) {
    // Checking the label first makes sure the click lands on the intended button: positive is 同意
    // and negative is 拒绝.
    assertEquals(label, agreement().getButton(which).getText().toString());
    agreement().getButton(which).performClick();
    // Idling runs the dismissal and any finish() that the click handler posts, before the caller
    // asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void declaredChangeIsRebroadcast() throws Exception {
    List<Intent> received = new ArrayList<>();
    context.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context c, Intent intent) {
        received.add(intent);
      }
    }, new IntentFilter("onConfigurationChanged"), Context.RECEIVER_EXPORTED);
    ActivityController<? extends MainActivity> controller = launch();
    MainActivity activity = controller.get();
    Configuration config = new Configuration(activity.getResources().getConfiguration());
    config.orientation = Configuration.ORIENTATION_LANDSCAPE;
    // Robolectric keeps the same activity only when orientation is among the declared
    // configChanges; otherwise it recreates it, and assertSame fails.
    controller.configurationChange(config);
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(activity, controller.get());
    assertEquals(1, received.size());
    // The activity must put the new configuration under the extra key newConfig.
    Configuration sent = received.get(0).getParcelableExtra("newConfig");
    assertEquals(Configuration.ORIENTATION_LANDSCAPE, sent.orientation);
  }

  @Test
  public void undeclaredChangeRecreatesWithAgreement() throws Exception {
    ActivityController<? extends MainActivity> controller = launch();
    MainActivity activity = controller.get();
    AlertDialog first = agreement();
    Configuration config = new Configuration(activity.getResources().getConfiguration());
    // Locale must not be among the declared changes, so configurationChange recreates the activity
    // and a new agreement dialog is shown.
    config.setLocale(Locale.FRANCE);
    controller.configurationChange(config);
    assertNotSame(activity, controller.get());
    assertNotSame(first, agreement());
    assertTrue(agreement().isShowing());
  }
}

// A small replacement for Expo's splash screen, which is built on React Native and Expo's module core
// and can't be had here. Only the members that this app calls.
package expo.modules.splashscreen.singletons;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import expo.modules.splashscreen.SplashScreenImageResizeMode;

public final class SplashScreen {
  /**
   * Lays the app's drawable splashscreen_image, on its colour splashscreen_background, over the
   * activity's content, until the view of rootViewClass there gets its first child. A false
   * statusBarTranslucent leaves the status bar as it is.
   */
  public static void show(Activity activity, SplashScreenImageResizeMode resizeMode,
                          Class<? extends ViewGroup> rootViewClass, boolean statusBarTranslucent) {
    // statusBarTranslucent is never read here, so true changes nothing either, unlike Expo, which
    // then makes the status bar translucent.
    ViewGroup content = activity.findViewById(android.R.id.content);
    String packageName = activity.getPackageName();
    ImageView splash = new ImageView(activity);
    splash.setScaleType(resizeMode.getScaleType());
    splash.setImageResource(
        activity.getResources().getIdentifier("splashscreen_image", "drawable", packageName));
    splash.setBackgroundResource(
        activity.getResources().getIdentifier("splashscreen_background", "color", packageName));
    for (int i = 0; i < content.getChildCount(); i++) {
      if (rootViewClass.isInstance(content.getChildAt(i))) {
        ((ViewGroup) content.getChildAt(i)).setOnHierarchyChangeListener(
            new ViewGroup.OnHierarchyChangeListener() {
              @Override
              public void onChildViewAdded(View parent, View child) {
                content.removeView(splash);
              }

              @Override
              public void onChildViewRemoved(View parent, View child) {
              }
            });
      }
    }
    content.addView(splash, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
  }
}

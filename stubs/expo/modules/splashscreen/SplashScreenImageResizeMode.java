// Part of a small replacement for Expo's splash screen, which is built on React Native and Expo's
// module core and can't be had here. Only the modes that this app uses.
package expo.modules.splashscreen;

import android.widget.ImageView;

public enum SplashScreenImageResizeMode {
  /** The image scaled to fill the screen and cropped. */
  COVER(ImageView.ScaleType.CENTER_CROP);

  private final ImageView.ScaleType mScaleType;

  SplashScreenImageResizeMode(ImageView.ScaleType scaleType) {
    mScaleType = scaleType;
  }

  public ImageView.ScaleType getScaleType() {
    return mScaleType;
  }
}

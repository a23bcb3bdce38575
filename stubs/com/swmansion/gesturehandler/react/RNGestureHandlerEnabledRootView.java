// Stand-in for react-native-gesture-handler's root view, a React Native plug-in: a plain
// ReactRootView, since no JS runs here to take its touch events.
package com.swmansion.gesturehandler.react;

import android.content.Context;

import com.facebook.react.ReactRootView;

public class RNGestureHandlerEnabledRootView extends ReactRootView {
  public RNGestureHandlerEnabledRootView(Context context) {
    super(context);
  }
}

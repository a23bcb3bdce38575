// Stand-in for React Native's ReactActivityDelegate: it shows the root view that starts the main
// component, but no JS runs here. Only the members that this app calls.
package com.facebook.react;

public class ReactActivityDelegate {
  private final ReactActivity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  protected ReactRootView createRootView() {
    return new ReactRootView(mActivity);
  }

  /**
   * Unlike React Native's loadApp(appKey), this takes no name and starts the name given to the
   * constructor.
   */
  void loadApp() {
    ReactRootView rootView = createRootView();
    rootView.startReactApplication(mMainComponentName);
    mActivity.setContentView(rootView);
  }
}

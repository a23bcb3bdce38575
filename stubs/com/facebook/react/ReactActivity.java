// Stand-in for React Native's ReactActivity: its native JS engine can't load on this JVM, so no JS
// runs here. Only the members that this app calls.
package com.facebook.react;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ReactActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The delegate is made on each create, whereas React Native's ReactActivity makes it in its
    // constructor.
    createReactActivityDelegate().loadApp();
  }

  protected abstract String getMainComponentName();

  protected abstract ReactActivityDelegate createReactActivityDelegate();
}

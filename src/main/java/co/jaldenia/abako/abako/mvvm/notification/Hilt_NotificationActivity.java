/*
 * Base class for the notification activity that runs dependency injection when the activity first
 * gets a context. A listener added in the constructor calls inject, which forwards this instance
 * to the component's injector.
 */
package co.jaldenia.abako.abako.mvvm.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.jaldenia.abako.abako.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NotificationActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes injection happen at most once, even if inject is called again later.
    if (!injected) {
      injected = true;
      ((NotificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNotificationActivity(UnsafeCasts.<NotificationActivity>unsafeCast(this));
    }
  }
}

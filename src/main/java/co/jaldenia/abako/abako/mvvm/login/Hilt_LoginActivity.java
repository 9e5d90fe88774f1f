/*
 * Base class for the login activity that injects its dependencies once the activity receives a
 * context: the constructor registers a context listener, the listener calls inject, and inject
 * passes this instance to the component's injector.
 */
package co.jaldenia.abako.abako.mvvm.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.jaldenia.abako.abako.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity extends BaseActivity {
  /**
   * Set before injecting so that later calls to inject return without injecting twice.
   */
  private boolean injected = false;

  Hilt_LoginActivity() {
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
    if (!injected) {
      injected = true;
      ((LoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
    }
  }
}

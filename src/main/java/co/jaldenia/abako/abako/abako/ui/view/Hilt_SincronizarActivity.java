/*
 * Sets up Hilt injection for SincronizarActivity. The constructor registers a context-available
 * listener, and the listener calls inject(). inject() asks this activity's component for the
 * SincronizarActivity injector and passes the activity in.
 */
package co.jaldenia.abako.abako.abako.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.jaldenia.abako.abako.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SincronizarActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SincronizarActivity() {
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
    // Checked first, so the injector runs only once per activity even when inject() is called
    // again.
    if (!injected) {
      injected = true;
      ((SincronizarActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSincronizarActivity((SincronizarActivity) UnsafeCasts.<SincronizarActivity>unsafeCast(this));
    }
  }
}

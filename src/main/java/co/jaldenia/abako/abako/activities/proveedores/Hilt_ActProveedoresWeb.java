/*
 * Base class of ActProveedoresWeb that ties Hilt injection to the activity lifecycle. The
 * constructor registers a context-available listener, and when the context arrives that listener
 * calls inject(). inject() then obtains the activity's component and injects the activity into it.
 */
package co.jaldenia.abako.abako.activities.proveedores;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.jaldenia.abako.abako.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ActProveedoresWeb extends BaseActivity {
  private boolean injected = false;

  Hilt_ActProveedoresWeb() {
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
    // The flag makes injection run only once, even if inject() is reached again.
    if (!injected) {
      injected = true;
      ((ActProveedoresWeb_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActProveedoresWeb(UnsafeCasts.<ActProveedoresWeb>unsafeCast(this));
    }
  }
}

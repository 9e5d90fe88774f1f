/*
 * Base for SearchProductProviderActivity that runs its Hilt field injection as soon as the
 * activity has a context. The constructor registers a listener, and the listener calls inject.
 * inject casts the activity's component to SearchProductProviderActivity_GeneratedInjector and
 * injects the activity through it.
 */
package co.jaldenia.abako.abako.mvvm.searchProductProvider;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.jaldenia.abako.abako.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchProductProviderActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SearchProductProviderActivity() {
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
    // The flag makes every call after the first a no-op, so each activity instance is injected
    // only once, even if inject is also reached another way.
    if (!injected) {
      injected = true;
      ((SearchProductProviderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSearchProductProviderActivity(UnsafeCasts.<SearchProductProviderActivity>unsafeCast(this));
    }
  }
}

/*
 * Registers ScheduleViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule places the view model into a map of ViewModel keyed by that name. KeyModule adds the
 * same name to a set of strings.
 */
package co.jaldenia.abako.delivery.view.deliverySchedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduleViewModel_HiltModules {
  private ScheduleViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns, or the two entries no longer
     * pair up.
     */
    @Binds
    @IntoMap
    @StringKey("co.jaldenia.abako.delivery.view.deliverySchedule.ScheduleViewModel")
    public abstract ViewModel binds(ScheduleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "co.jaldenia.abako.delivery.view.deliverySchedule.ScheduleViewModel";
    }
  }
}

package co.jaldenia.abako.abako.utils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.jaldenia.abako.abako.R;

/**
 * Clase que muestra un fragmento controlado de clase PagesRouting.
 */

public class PagesRouting {

	/**
	 * Metodo que muestra en panel central un nuevo fragmento a mostrar en la aplicacion.
	 *
	 *  @param menuOption indica el id del fragmento a crear
	 * @param menuTitle          titulo del fragmento a mostrar
	 * @param toolbar            objeto asociado a la barra de la pantalla
	 * @param fragmentManager    manager del fragment.
	 */
	public static void changeUIPage(int menuOption, String menuTitle,
	                                Toolbar toolbar, FragmentManager fragmentManager,
	                                boolean addFragmentBackStack) {

		if (toolbar != null) {
			toolbar.setTitle(menuTitle);
		}

		Fragment fragment = FragmentFactory.getInstance(menuOption);

		// The two-argument setCustomAnimations sets only enter and exit, so popping the back stack
		// is not animated.
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction()
				.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
				.replace(R.id.contentPanel, fragment);

		if (addFragmentBackStack) {
			// Without this, Back does not return to the replaced fragment.
			fragmentTransaction.addToBackStack(null);
		}

		// commit() runs later, not immediately, and throws IllegalStateException once the activity
		// has saved its state.
		fragmentTransaction.commit();
	}

}

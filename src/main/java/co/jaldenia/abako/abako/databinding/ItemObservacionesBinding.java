/*
 * View binding for the item_observaciones layout, whose LinearLayout root holds a RelativeLayout
 * with id menu and a CustomFontTextView with id obsercaiones. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up both children and wraps them, and it throws
 * at once when either id is absent.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemObservacionesBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RelativeLayout menu;

	@NonNull
	public final CustomFontTextView obsercaiones;

	private ItemObservacionesBinding(@NonNull LinearLayout rootView,
			@NonNull RelativeLayout menu, @NonNull CustomFontTextView obsercaiones) {
		this.rootView = rootView;
		this.menu = menu;
		this.obsercaiones = obsercaiones;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemObservacionesBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemObservacionesBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches the view itself; when attachToParent is true the root is
		// added just below, which needs a non-null parent.
		View root = inflater.inflate(R.layout.item_observaciones, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemObservacionesBinding bind(@NonNull View rootView) {
		int id;
		// Each step stores its id before searching, so a break leaves id naming the first view
		// that was not found.
		missingId: {
			id = R.id.menu;
			RelativeLayout menu = ViewBindings.findChildViewById(rootView, id);
			if (menu == null) {
				break missingId;
			}

			id = R.id.obsercaiones;
			CustomFontTextView obsercaiones = ViewBindings.findChildViewById(rootView, id);
			if (obsercaiones == null) {
				break missingId;
			}

			// The cast needs the layout's root to be a LinearLayout; any other root type throws
			// ClassCastException.
			return new ItemObservacionesBinding((LinearLayout) rootView, menu, obsercaiones);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// For example, if obsercaiones is absent, id holds R.id.obsercaiones and the message ends
		// with that view's full resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

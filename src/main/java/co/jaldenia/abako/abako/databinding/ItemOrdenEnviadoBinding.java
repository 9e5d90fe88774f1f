/*
 * View binding for the item_orden_enviado layout with a ConstraintLayout root. It exposes an
 * ImageView estado, TextViews orden, placa, total and txtEstado, an ImageButton menu,
 * LinearLayouts general and serviciosVer, a RecyclerView servicios and two plain Views. inflate
 * builds the tree, and bind resolves each child by id in a fixed order before passing them by
 * position to the private constructor. The binding holds no data or listeners; it only hands out
 * view references.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemOrdenEnviadoBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView estado;

	@NonNull
	public final LinearLayout general;

	@NonNull
	public final ImageButton menu;

	@NonNull
	public final TextView orden;

	@NonNull
	public final TextView placa;

	@NonNull
	public final RecyclerView servicios;

	@NonNull
	public final LinearLayout serviciosVer;

	@NonNull
	public final TextView total;

	@NonNull
	public final TextView txtEstado;

	/**
	 * Typed as plain View, so any widget carrying this id passes the lookup.
	 */
	@NonNull
	public final View view;

	@NonNull
	public final View view1;

	/**
	 * Parameter order matches the lookup order in bind; several parameters are TextView, so
	 * swapping two of them would compile but wire the wrong views.
	 */
	private ItemOrdenEnviadoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView estado,
			@NonNull LinearLayout general, @NonNull ImageButton menu, @NonNull TextView orden,
			@NonNull TextView placa, @NonNull RecyclerView servicios,
			@NonNull LinearLayout serviciosVer, @NonNull TextView total,
			@NonNull TextView txtEstado, @NonNull View view, @NonNull View view1) {
		this.rootView = rootView;
		this.estado = estado;
		this.general = general;
		this.menu = menu;
		this.orden = orden;
		this.placa = placa;
		this.servicios = servicios;
		this.serviciosVer = serviciosVer;
		this.total = total;
		this.txtEstado = txtEstado;
		this.view = view;
		this.view1 = view1;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemOrdenEnviadoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemOrdenEnviadoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_orden_enviado, parent, false);
		// Attaching here needs a non-null parent; with attachToParent false the caller, for
		// example a list adapter, adds the root itself.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemOrdenEnviadoBinding bind(@NonNull View rootView) {
		int id;
		// Lookups run top to bottom and stop at the first null, so only the first missing id is
		// reported even when several are absent.
		missingId: {
			id = R.id.estado;
			ImageView estado = ViewBindings.findChildViewById(rootView, id);
			if (estado == null) {
				break missingId;
			}

			id = R.id.general;
			LinearLayout general = ViewBindings.findChildViewById(rootView, id);
			if (general == null) {
				break missingId;
			}

			id = R.id.menu;
			ImageButton menu = ViewBindings.findChildViewById(rootView, id);
			if (menu == null) {
				break missingId;
			}

			id = R.id.orden;
			TextView orden = ViewBindings.findChildViewById(rootView, id);
			if (orden == null) {
				break missingId;
			}

			id = R.id.placa;
			TextView placa = ViewBindings.findChildViewById(rootView, id);
			if (placa == null) {
				break missingId;
			}

			id = R.id.servicios;
			// servicios is only located here; this binding sets no adapter or layout manager on
			// it.
			RecyclerView servicios = ViewBindings.findChildViewById(rootView, id);
			if (servicios == null) {
				break missingId;
			}

			id = R.id.serviciosVer;
			LinearLayout serviciosVer = ViewBindings.findChildViewById(rootView, id);
			if (serviciosVer == null) {
				break missingId;
			}

			id = R.id.total;
			TextView total = ViewBindings.findChildViewById(rootView, id);
			if (total == null) {
				break missingId;
			}

			id = R.id.txtEstado;
			TextView txtEstado = ViewBindings.findChildViewById(rootView, id);
			if (txtEstado == null) {
				break missingId;
			}

			id = R.id.view;
			View view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}

			id = R.id.view1;
			View view1 = ViewBindings.findChildViewById(rootView, id);
			if (view1 == null) {
				break missingId;
			}

			// The root cast requires item_orden_enviado to have a ConstraintLayout root.
			return new ItemOrdenEnviadoBinding((ConstraintLayout) rootView, estado, general, menu,
					orden, placa, servicios, serviciosVer, total, txtEstado, view, view1);
		}
		// getResourceName turns the int id into its package:type/name form; for example, a missing
		// view1 yields a message ending in id/view1.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

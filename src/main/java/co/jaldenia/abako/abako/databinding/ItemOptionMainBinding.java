/*
 * View binding for the item_option_main layout that exposes an ImageView, a CustomFontTextView
 * label and the LinearLayout root itself under the name layout. inflate creates the view tree and
 * passes it to bind. bind resolves the two child ids in order, then either builds the binding or
 * throws with the first id it could not find.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class ItemOptionMainBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView imgOption;

	@NonNull
	public final LinearLayout layout;

	@NonNull
	public final CustomFontTextView lblOption;

	private ItemOptionMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOption,
			@NonNull LinearLayout layout, @NonNull CustomFontTextView lblOption) {
		this.rootView = rootView;
		this.imgOption = imgOption;
		this.layout = layout;
		this.lblOption = lblOption;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemOptionMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemOptionMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false keeps the inflater from attaching the view while parent still supplies
		// layout params; attaching happens below only when requested.
		View root = inflater.inflate(R.layout.item_option_main, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemOptionMainBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.imgOption;
			ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
			if (imgOption == null) {
				break missingId;
			}

			// layout is the root view, not a looked-up child, so it needs no null check, and
			// getRoot and layout return the same object.
			LinearLayout layout = (LinearLayout) rootView;

			id = R.id.lblOption;
			CustomFontTextView lblOption = ViewBindings.findChildViewById(rootView, id);
			if (lblOption == null) {
				break missingId;
			}

			return new ItemOptionMainBinding((LinearLayout) rootView, imgOption, layout, lblOption);
		}
		// Reached only through break missingId, with id set to whichever of imgOption or lblOption
		// came back null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

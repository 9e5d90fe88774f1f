package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

/**
 * A view binding for an XML layout file. Provides direct access to the
 * views within that layout.
 *
 * This class was generated for the layout <code>res/layout/fragment_orden_enviadas.xml</code>.
 * The root object type, extending {@link android.view.View},
 * is <code>RelativeLayout</code>. The binding field types match the type
 * of the unique view inside that
 * layout with a matching ID.
 */
public final class FragmentOrdenEnviadasBinding implements ViewBinding {
  /**
   * The root view this binding is associated with.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only bound child. The layout must give a RecyclerView the ID ordenes, or bind
   * throws.
   */
  @NonNull
  public final RecyclerView ordenes;

  private FragmentOrdenEnviadasBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ordenes) {
    this.rootView = rootView;
    this.ordenes = ordenes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this view using the default inflater.
   *
   * @param inflater the inflater used to provide the layout.
   * @return The instantiated view.
   */
  @NonNull
  public static FragmentOrdenEnviadasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this view.
   *
   * @param inflater the inflater used to provide the layout.
   * @param parent the parent view into which the new view should be inserted.
   * @param attachToParent a conditional indicating whether the new view should be inserted
   *     into {@code parent} directly. Generally this is not recommended and will cause
   *     the view to be displayed immediately.
   * @return The instantiated view.
   */
  @NonNull
  public static FragmentOrdenEnviadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the flag. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_orden_enviadas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the inflated hierarchy.
   * @param rootView The root of the inflated hierarchy.
   * @return The hierarchy root view wrapped in
   *     this binding object.
   * @throws NullPointerException Required views were null.
   */
  @NonNull
  public static FragmentOrdenEnviadasBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // With a single lookup, any failure in this block reports R.id.ordenes.
    missingId: {
      id = R.id.ordenes;
      RecyclerView ordenes = ViewBindings.findChildViewById(rootView, id);
      if (ordenes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of fragment_orden_enviadas is not a
      // RelativeLayout.
      return new FragmentOrdenEnviadasBinding((RelativeLayout) rootView, ordenes);
    }
    // Resolves the numeric ID back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

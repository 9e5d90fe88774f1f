/*
 * Wraps the item_schedule view tree, a CardView holding labels, an image, two separators, a
 * guideline and eleven nested label/value rows, into typed final fields so callers can fill it
 * without repeated lookups. Callers get an instance from inflate, which builds the tree and passes
 * it to bind, or from bind on a view that already exists. bind resolves the ids in a fixed order
 * and binds each nested row as soon as it is found. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

/**
 * Holds references only and keeps no other state, so two instances bound to the same root point at
 * the same widgets.
 */
public final class ItemScheduleBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to CardView so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final AppCompatImageView imgMoreOption;

  /**
   * Nested row binding whose label and lblValue were looked up only inside this row's own root, so
   * the same ids repeated in every row resolve to this row's widgets.
   */
  @NonNull
  public final SubItemScheduleBinding layoutCashValue;

  @NonNull
  public final SubItemScheduleBinding layoutCreditValue;

  @NonNull
  public final SubItemScheduleBinding layoutDocuments;

  /**
   * Exposes the same label and lblValue fields as the plain rows, but its type's inflate builds
   * sub_item_schedule_total rather than sub_item_schedule.
   */
  @NonNull
  public final SubItemScheduleTotalBinding layoutMismatch;

  @NonNull
  public final SubItemScheduleBinding layoutNotes;

  @NonNull
  public final SubItemScheduleBinding layoutOtherCharges;

  @NonNull
  public final SubItemScheduleBinding layoutRemissionValue;

  @NonNull
  public final SubItemScheduleBinding layoutReturnPercentage;

  @NonNull
  public final SubItemScheduleBinding layoutSettle;

  @NonNull
  public final SubItemScheduleTotalBinding layoutTotalToSettle;

  @NonNull
  public final SubItemScheduleTotalBinding layoutTotalValue;

  @NonNull
  public final TextView lblCreationDate;

  @NonNull
  public final TextView lblDeliveryDate;

  @NonNull
  public final TextView lblNumberSchedule;

  @NonNull
  public final TextView lblObs;

  @NonNull
  public final TextView lblObservation;

  @NonNull
  public final TextView lblShowInvoices;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  private ItemScheduleBinding(@NonNull CardView rootView, @NonNull Guideline guidelineV1,
      @NonNull AppCompatImageView imgMoreOption, @NonNull SubItemScheduleBinding layoutCashValue,
      @NonNull SubItemScheduleBinding layoutCreditValue,
      @NonNull SubItemScheduleBinding layoutDocuments,
      @NonNull SubItemScheduleTotalBinding layoutMismatch,
      @NonNull SubItemScheduleBinding layoutNotes,
      @NonNull SubItemScheduleBinding layoutOtherCharges,
      @NonNull SubItemScheduleBinding layoutRemissionValue,
      @NonNull SubItemScheduleBinding layoutReturnPercentage,
      @NonNull SubItemScheduleBinding layoutSettle,
      @NonNull SubItemScheduleTotalBinding layoutTotalToSettle,
      @NonNull SubItemScheduleTotalBinding layoutTotalValue, @NonNull TextView lblCreationDate,
      @NonNull TextView lblDeliveryDate, @NonNull TextView lblNumberSchedule,
      @NonNull TextView lblObs, @NonNull TextView lblObservation,
      @NonNull TextView lblShowInvoices, @NonNull View separator, @NonNull View separator2) {
    this.rootView = rootView;
    this.guidelineV1 = guidelineV1;
    this.imgMoreOption = imgMoreOption;
    this.layoutCashValue = layoutCashValue;
    this.layoutCreditValue = layoutCreditValue;
    this.layoutDocuments = layoutDocuments;
    this.layoutMismatch = layoutMismatch;
    this.layoutNotes = layoutNotes;
    this.layoutOtherCharges = layoutOtherCharges;
    this.layoutRemissionValue = layoutRemissionValue;
    this.layoutReturnPercentage = layoutReturnPercentage;
    this.layoutSettle = layoutSettle;
    this.layoutTotalToSettle = layoutTotalToSettle;
    this.layoutTotalValue = layoutTotalValue;
    this.lblCreationDate = lblCreationDate;
    this.lblDeliveryDate = lblDeliveryDate;
    this.lblNumberSchedule = lblNumberSchedule;
    this.lblObs = lblObs;
    this.lblObservation = lblObservation;
    this.lblShowInvoices = lblShowInvoices;
    this.separator = separator;
    this.separator2 = separator2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, any root layout params that need a parent are not applied, and the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; parent only supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree has the required ids. The root must be a CardView, or the cast in
   * the constructor call throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a null result breaks out with id still naming the
    // absent view. For example, if only lblObs is missing, the block exits with id equal to
    // R.id.lblObs, and the message names that view.
    missingId: {
      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.imgMoreOption;
      AppCompatImageView imgMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreOption == null) {
        break missingId;
      }

      // The row's root is found by its include id and then bound. That binding's lookups search
      // only below this root.
      id = R.id.layoutCashValue;
      View layoutCashValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashValue == null) {
        break missingId;
      }
      // Binding straight after the lookup means a row lacking its own label or lblValue throws
      // from SubItemScheduleBinding.bind with the inner id's name, before later outer ids such as
      // layoutCreditValue are checked.
      SubItemScheduleBinding binding_layoutCashValue = SubItemScheduleBinding.bind(layoutCashValue);

      id = R.id.layoutCreditValue;
      View layoutCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditValue == null) {
        break missingId;
      }
      SubItemScheduleBinding binding_layoutCreditValue = SubItemScheduleBinding.bind(layoutCreditValue);

      id = R.id.layoutDocuments;
      View layoutDocuments = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocuments == null) {
        break missingId;
      }
      SubItemScheduleBinding binding_layoutDocuments = SubItemScheduleBinding.bind(layoutDocuments);

      id = R.id.layoutMismatch;
      View layoutMismatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMismatch == null) {
        break missingId;
      }
      // Same pattern as the plain rows, but SubItemScheduleTotalBinding.bind casts this row root
      // to ConstraintLayout, so the row root must have that class.
      SubItemScheduleTotalBinding binding_layoutMismatch = SubItemScheduleTotalBinding.bind(layoutMismatch);

      id = R.id.layoutNotes;
      View layoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotes == null) {
        break missingId;
      }
      SubItemScheduleBinding binding_layoutNotes = SubItemScheduleBinding.bind(layoutNotes);

      id = R.id.layoutOtherCharges;
      View layoutOtherCharges = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherCharges == null) {
        break missingId;
      }
      SubItemScheduleBinding binding_layoutOtherCharges = SubItemScheduleBinding.bind(layoutOtherCharges);

      id = R.id.layoutRemissionValue;
      View layoutRemissionValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemissionValue == null) {
        break missingId;
      }
      SubItemScheduleBinding binding_layoutRemissionValue = SubItemScheduleBinding.bind(layoutRemissionValue);

      id = R.id.layoutReturnPercentage;
      View layoutReturnPercentage = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnPercentage == null) {
        break missingId;
      }
      SubItemScheduleBinding binding_layoutReturnPercentage = SubItemScheduleBinding.bind(layoutReturnPercentage);

      id = R.id.layoutSettle;
      View layoutSettle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettle == null) {
        break missingId;
      }
      SubItemScheduleBinding binding_layoutSettle = SubItemScheduleBinding.bind(layoutSettle);

      id = R.id.layoutTotalToSettle;
      View layoutTotalToSettle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalToSettle == null) {
        break missingId;
      }
      SubItemScheduleTotalBinding binding_layoutTotalToSettle = SubItemScheduleTotalBinding.bind(layoutTotalToSettle);

      id = R.id.layoutTotalValue;
      View layoutTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalValue == null) {
        break missingId;
      }
      SubItemScheduleTotalBinding binding_layoutTotalValue = SubItemScheduleTotalBinding.bind(layoutTotalValue);

      id = R.id.lblCreationDate;
      TextView lblCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (lblCreationDate == null) {
        break missingId;
      }

      id = R.id.lblDeliveryDate;
      TextView lblDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryDate == null) {
        break missingId;
      }

      id = R.id.lblNumberSchedule;
      TextView lblNumberSchedule = ViewBindings.findChildViewById(rootView, id);
      if (lblNumberSchedule == null) {
        break missingId;
      }

      id = R.id.lblObs;
      TextView lblObs = ViewBindings.findChildViewById(rootView, id);
      if (lblObs == null) {
        break missingId;
      }

      id = R.id.lblObservation;
      TextView lblObservation = ViewBindings.findChildViewById(rootView, id);
      if (lblObservation == null) {
        break missingId;
      }

      id = R.id.lblShowInvoices;
      TextView lblShowInvoices = ViewBindings.findChildViewById(rootView, id);
      if (lblShowInvoices == null) {
        break missingId;
      }

      // Typed lookups throw ClassCastException when the found view has another class. The
      // separators are held as plain View, so a view of any class with these ids passes.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      return new ItemScheduleBinding((CardView) rootView, guidelineV1, imgMoreOption,
          binding_layoutCashValue, binding_layoutCreditValue, binding_layoutDocuments,
          binding_layoutMismatch, binding_layoutNotes, binding_layoutOtherCharges,
          binding_layoutRemissionValue, binding_layoutReturnPercentage, binding_layoutSettle,
          binding_layoutTotalToSettle, binding_layoutTotalValue, lblCreationDate, lblDeliveryDate,
          lblNumberSchedule, lblObs, lblObservation, lblShowInvoices, separator, separator2);
    }
    // getResourceName turns the numeric id into its package:type/entry name. Only the first
    // missing id is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

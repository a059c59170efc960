/*
 * Holds typed references to the views of the dialog_purchase_seccess layout: a CardView root with
 * one button, one image and two text views. inflate creates the tree and delegates to bind, which
 * resolves the four child ids in order and throws on the first missing one, so a returned holder
 * never has a null field.
 */
package com.synevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevel.R;

public final class DialogPurchaseSeccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnMyPurchase;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvDetails;

  private DialogPurchaseSeccessBinding(@NonNull CardView rootView, @NonNull Button btnMyPurchase,
      @NonNull ImageView ivCross, @NonNull TextView message, @NonNull TextView tvDetails) {
    this.rootView = rootView;
    this.btnMyPurchase = btnMyPurchase;
    this.ivCross = ivCross;
    this.message = message;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseSeccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseSeccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added through
    // parent.addView rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_purchase_seccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the id checks for both inflate overloads, so a layout missing a child fails here
    // rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseSeccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnMyPurchase;
      Button btnMyPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPurchase == null) {
        break missingId;
      }

      // Order matters only for the error: with ivCross and tvDetails both absent, ivCross is
      // reported.
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // The root itself is not searched by id; it is cast, so the layout root must be a CardView.
      return new DialogPurchaseSeccessBinding((CardView) rootView, btnMyPurchase, ivCross, message,
          tvDetails);
    }
    // Only reachable through a break; the int id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

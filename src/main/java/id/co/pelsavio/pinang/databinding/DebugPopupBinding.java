/*
 * Binds the debug_popup layout: a LinearLayout root with a close button, an image and a message
 * text view, with no heading view. inflate delegates to bind, which checks the three children in
 * order and builds the binding only when all are present; otherwise it throws.
 */
package id.co.pelsavio.pinang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.pelsavio.pinang.R;

public final class DebugPopupBinding implements ViewBinding {
    public final Button buttonClose;
    public final ImageView idNotMatchedImageView;
    public final TextView newapplyGPopupMessage;
    private final LinearLayout rootView;

    private DebugPopupBinding(LinearLayout rootView, Button buttonClose, ImageView idNotMatchedImageView, TextView newapplyGPopupMessage) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.idNotMatchedImageView = idNotMatchedImageView;
        this.newapplyGPopupMessage = newapplyGPopupMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DebugPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is added here rather than by
     * the inflater.
     */
    public static DebugPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.debug_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DebugPopupBinding bind(View rootView) {
        // The id is updated before each lookup so the message names the view that failed: if only
        // newapply_g_popup_message is absent, id holds R.id.newapply_g_popup_message.
        int id = R.id.button_close;
        Button buttonClose = ViewBindings.findChildViewById(rootView, R.id.button_close);
        if (buttonClose != null) {
            id = R.id.id_not_matched_imageView;
            ImageView idNotMatchedImageView = ViewBindings.findChildViewById(rootView, R.id.id_not_matched_imageView);
            if (idNotMatchedImageView != null) {
                id = R.id.newapply_g_popup_message;
                TextView newapplyGPopupMessage = ViewBindings.findChildViewById(rootView, R.id.newapply_g_popup_message);
                if (newapplyGPopupMessage != null) {
                    // Casting the root to LinearLayout fails with a ClassCastException if the
                    // layout root is of another type.
                    return new DebugPopupBinding((LinearLayout) rootView, buttonClose, idNotMatchedImageView, newapplyGPopupMessage);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

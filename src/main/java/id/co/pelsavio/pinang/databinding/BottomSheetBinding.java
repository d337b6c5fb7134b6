/*
 * Binds the bottom_sheet layout, whose root is a LinearLayout holding a close button, an image and
 * a heading and message text pair. The inflate overloads delegate to bind, which resolves each
 * child in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. It uses the same ids as DebugPopupBinding, plus the heading view.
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

public final class BottomSheetBinding implements ViewBinding {
    public final Button buttonClose;
    public final ImageView idNotMatchedImageView;
    public final TextView newapplyGPopupHeading;
    public final TextView newapplyGPopupMessage;
    private final LinearLayout rootView;

    private BottomSheetBinding(LinearLayout rootView, Button buttonClose, ImageView idNotMatchedImageView, TextView newapplyGPopupHeading, TextView newapplyGPopupMessage) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.idNotMatchedImageView = idNotMatchedImageView;
        this.newapplyGPopupHeading = newapplyGPopupHeading;
        this.newapplyGPopupMessage = newapplyGPopupMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so parent only supplies layout params; when attachToParent is
     * true, parent must be non-null or addView throws.
     */
    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetBinding bind(View rootView) {
        // id follows the lookup in progress: if button_close and id_not_matched_imageView are
        // found but newapply_g_popup_heading is not, the exception names
        // R.id.newapply_g_popup_heading.
        int id = R.id.button_close;
        Button buttonClose = ViewBindings.findChildViewById(rootView, R.id.button_close);
        if (buttonClose != null) {
            id = R.id.id_not_matched_imageView;
            ImageView idNotMatchedImageView = ViewBindings.findChildViewById(rootView, R.id.id_not_matched_imageView);
            if (idNotMatchedImageView != null) {
                id = R.id.newapply_g_popup_heading;
                TextView newapplyGPopupHeading = ViewBindings.findChildViewById(rootView, R.id.newapply_g_popup_heading);
                if (newapplyGPopupHeading != null) {
                    id = R.id.newapply_g_popup_message;
                    TextView newapplyGPopupMessage = ViewBindings.findChildViewById(rootView, R.id.newapply_g_popup_message);
                    if (newapplyGPopupMessage != null) {
                        // The root must be a LinearLayout for this cast; any other type throws a
                        // ClassCastException.
                        return new BottomSheetBinding((LinearLayout) rootView, buttonClose, idNotMatchedImageView, newapplyGPopupHeading, newapplyGPopupMessage);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

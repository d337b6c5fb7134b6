/*
 * Binds the activity_no_connection_error layout to a ConstraintLayout root plus five required
 * children: two images, a button and two text views. inflate creates the view tree and hands it to
 * bind, and bind can also wrap a tree inflated elsewhere. bind checks the children one by one and
 * builds the binding only when all five are present; otherwise it throws. The ids it checks and
 * their order match ActivityTechnicalIssueBinding, which differs in the layout resource it
 * inflates.
 */
package id.co.pelsavio.pinang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.pelsavio.pinang.R;

public final class ActivityNoConnectionErrorBinding implements ViewBinding {
    public final ImageView accountCreatedImageView;
    public final Button buttonSubmit;
    public final ImageView imgIcon;
    private final ConstraintLayout rootView;
    public final TextView tvBodyCreation;
    public final TextView tvTitleCreation;

    private ActivityNoConnectionErrorBinding(ConstraintLayout rootView, ImageView accountCreatedImageView, Button buttonSubmit, ImageView imgIcon, TextView tvBodyCreation, TextView tvTitleCreation) {
        this.rootView = rootView;
        this.accountCreatedImageView = accountCreatedImageView;
        this.buttonSubmit = buttonSubmit;
        this.imgIcon = imgIcon;
        this.tvBodyCreation = tvBodyCreation;
        this.tvTitleCreation = tvTitleCreation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNoConnectionErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent decides whether the new root is added to parent after inflation, because the
     * inflater call itself never attaches; parent may be null only when attachToParent is false.
     */
    public static ActivityNoConnectionErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_no_connection_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNoConnectionErrorBinding bind(View rootView) {
        // id records the most recent lookup so a failure reports the right name: if
        // account_created_imageView and button_submit resolve but img_icon does not, the message
        // names R.id.img_icon.
        int id = R.id.account_created_imageView;
        ImageView accountCreatedImageView = ViewBindings.findChildViewById(rootView, R.id.account_created_imageView);
        if (accountCreatedImageView != null) {
            id = R.id.button_submit;
            Button buttonSubmit = ViewBindings.findChildViewById(rootView, R.id.button_submit);
            if (buttonSubmit != null) {
                id = R.id.img_icon;
                ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.img_icon);
                if (imgIcon != null) {
                    id = R.id.tv_body_creation;
                    TextView tvBodyCreation = ViewBindings.findChildViewById(rootView, R.id.tv_body_creation);
                    if (tvBodyCreation != null) {
                        id = R.id.tv_title_creation;
                        TextView tvTitleCreation = ViewBindings.findChildViewById(rootView, R.id.tv_title_creation);
                        if (tvTitleCreation != null) {
                            // Reached only after all five lookups return non-null; the root is
                            // cast to ConstraintLayout, so a layout with another root type throws
                            // a ClassCastException.
                            return new ActivityNoConnectionErrorBinding((ConstraintLayout) rootView, accountCreatedImageView, buttonSubmit, imgIcon, tvBodyCreation, tvTitleCreation);
                        }
                    }
                }
            }
        }
        // The thrown message turns the integer id into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

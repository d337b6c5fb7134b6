/*
 * Binds the activity_technical_issue layout, a ConstraintLayout root holding two images, a submit
 * button and two text views, to typed final fields. Callers either inflate through the overloads,
 * which delegate to bind, or call bind on an existing tree. bind resolves every child before
 * construction, so a binding that exists always has all five fields set. Its id set and lookup
 * order are the same as ActivityNoConnectionErrorBinding.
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

public final class ActivityTechnicalIssueBinding implements ViewBinding {
    public final ImageView accountCreatedImageView;
    public final Button buttonSubmit;
    public final ImageView imgIcon;
    private final ConstraintLayout rootView;
    public final TextView tvBodyCreation;
    public final TextView tvTitleCreation;

    private ActivityTechnicalIssueBinding(ConstraintLayout rootView, ImageView accountCreatedImageView, Button buttonSubmit, ImageView imgIcon, TextView tvBodyCreation, TextView tvTitleCreation) {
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

    public static ActivityTechnicalIssueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so layout params come from parent while the add is done here;
     * passing a null parent with attachToParent true makes addView throw a NullPointerException.
     */
    public static ActivityTechnicalIssueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_technical_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTechnicalIssueBinding bind(View rootView) {
        // Each step stores the id it is about to look up, so when the chain stops the exception
        // names the first view that was missing, for example R.id.tv_body_creation if only the
        // last two views are absent.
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
                            // The cast assumes a ConstraintLayout root; a layout with another root
                            // type throws a ClassCastException instead.
                            return new ActivityTechnicalIssueBinding((ConstraintLayout) rootView, accountCreatedImageView, buttonSubmit, imgIcon, tvBodyCreation, tvTitleCreation);
                        }
                    }
                }
            }
        }
        // Thrown as a NullPointerException with the resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

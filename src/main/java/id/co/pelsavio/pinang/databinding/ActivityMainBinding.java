/*
 * Inflates or wraps the activity_main layout and holds its five required child views as final
 * fields under a ConstraintLayout root. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. getRoot returns the view a caller passes to setContentView or adds to a
 * hierarchy.
 */
package id.co.pelsavio.pinang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.pelsavio.pinang.R;

public final class ActivityMainBinding implements ViewBinding {
    public final ImageView icPinangLoadingLogo;
    public final ImageView ivPinangLogo;
    public final ImageView ivPinangPrd;
    private final ConstraintLayout rootView;
    public final TextView tvTerdaftarojk;
    public final TextView tvVersion;

    private ActivityMainBinding(ConstraintLayout rootView, ImageView icPinangLoadingLogo, ImageView ivPinangLogo, ImageView ivPinangPrd, TextView tvTerdaftarojk, TextView tvVersion) {
        this.rootView = rootView;
        this.icPinangLoadingLogo = icPinangLoadingLogo;
        this.ivPinangLogo = ivPinangLogo;
        this.ivPinangPrd = ivPinangPrd;
        this.tvTerdaftarojk = tvTerdaftarojk;
        this.tvVersion = tvVersion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given parent but never attaches, so parent only supplies layout params and
     * any add happens below; with attachToParent true, parent must be non-null or addView throws a
     * NullPointerException.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // id is moved forward before each lookup so the exception names the view that was missing:
        // if ic_pinang_loading_logo and iv_pinang_logo are found but iv_pinang_prd is not, id
        // holds R.id.iv_pinang_prd when the chain falls through.
        int id = R.id.ic_pinang_loading_logo;
        ImageView icPinangLoadingLogo = ViewBindings.findChildViewById(rootView, R.id.ic_pinang_loading_logo);
        if (icPinangLoadingLogo != null) {
            id = R.id.iv_pinang_logo;
            ImageView ivPinangLogo = ViewBindings.findChildViewById(rootView, R.id.iv_pinang_logo);
            if (ivPinangLogo != null) {
                id = R.id.iv_pinang_prd;
                ImageView ivPinangPrd = ViewBindings.findChildViewById(rootView, R.id.iv_pinang_prd);
                if (ivPinangPrd != null) {
                    id = R.id.tv_terdaftarojk;
                    TextView tvTerdaftarojk = ViewBindings.findChildViewById(rootView, R.id.tv_terdaftarojk);
                    if (tvTerdaftarojk != null) {
                        id = R.id.tv_version;
                        TextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tv_version);
                        if (tvVersion != null) {
                            // The cast needs the layout root to be a ConstraintLayout; any other
                            // root type fails here with a ClassCastException.
                            return new ActivityMainBinding((ConstraintLayout) rootView, icPinangLoadingLogo, ivPinangLogo, ivPinangPrd, tvTerdaftarojk, tvVersion);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

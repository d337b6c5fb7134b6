/*
 * Binds the activity_webview layout, a ConstraintLayout root holding a WebView with id browser.
 * inflate delegates to bind, which checks that single child and throws if it is absent, so a built
 * binding always has a non-null browser.
 */
package id.co.pelsavio.pinang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.pelsavio.pinang.R;

public final class ActivityWebviewBinding implements ViewBinding {
    public final WebView browser;
    private final ConstraintLayout rootView;

    private ActivityWebviewBinding(ConstraintLayout rootView, WebView browser) {
        this.rootView = rootView;
        this.browser = browser;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; the inflater is passed false, so the add
     * happens only through this branch.
     */
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one required child there is no id to track; a missing browser throws right away with
     * its resource name.
     */
    public static ActivityWebviewBinding bind(View rootView) {
        WebView browser = ViewBindings.findChildViewById(rootView, R.id.browser);
        if (browser == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.browser)));
        }
        return new ActivityWebviewBinding((ConstraintLayout) rootView, browser);
    }
}

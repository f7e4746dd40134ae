/*
 * Binds the activity_main layout to typed view references. The root FrameLayout also serves as
 * mainActivityContainerFragment, and the nav_host FragmentContainerView is found under it. inflate
 * inflates the layout and then calls bind, which looks up the required child and throws if it is
 * absent.
 */
package com.zenrarel.qam.requisitions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrarel.qam.requisitions.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainActivityContainerFragment;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainActivityContainerFragment, @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.mainActivityContainerFragment = mainActivityContainerFragment;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand only on request, so parent
    // must be non-null whenever attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block when a required child view is missing and reports its id below.
    int id;
    missingId: {
      // The root itself is cast to FrameLayout, so a root of any other type fails with
      // ClassCastException instead of the missing-view error.
      FrameLayout mainActivityContainerFragment = (FrameLayout) rootView;

      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, mainActivityContainerFragment, navHost);
    }
    // Turns the failing id into its resource name for the message, so a missing nav_host is
    // reported by its qualified resource name and not by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_home, a CoordinatorLayout root with eleven required children, four of them
 * included sub-layouts. Plain views are stored as found. For each include, the found view is
 * passed to that layout's own binding class, and the resulting binding is stored instead of the
 * view. Callers therefore reach nested views through searchBar, entranceBar, imGroupBar and
 * tabBar. Lookups run in a fixed order and stop at the first missing id, which the thrown
 * exception names.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenvetia.calligraphy.base.view.FamousArtistsView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for fragment_home: a CoordinatorLayout root with appBarLayout, headerContainer,
 * searchBar, entranceBar, imGroupBar, famousArtistsTitle, famousArtistsMore, viewSubject,
 * tabBar, rvDynasty, backToTop.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * A binding, not a View: the view found under ViewIds.search_bar is what
   * LayoutHomeSearchBarBinding.bind was given.
   */
  @NonNull
  public final LayoutHomeSearchBarBinding searchBar;

  @NonNull
  public final LayoutHomeEntranceBarBinding entranceBar;

  @NonNull
  public final LayoutHomeImGroupBarBinding imGroupBar;

  @NonNull
  public final TextView famousArtistsTitle;

  @NonNull
  public final TextView famousArtistsMore;

  /**
   * A custom FamousArtistsView, found under ViewIds.view_subject like any plain child.
   */
  @NonNull
  public final FamousArtistsView viewSubject;

  @NonNull
  public final LayoutHomeTabBarBinding tabBar;

  @NonNull
  public final RecyclerView rvDynasty;

  /**
   * The last child checked, so it is reported missing only if all ten earlier ids were found.
   */
  @NonNull
  public final ImageView backToTop;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout headerContainer, @NonNull LayoutHomeSearchBarBinding searchBar,
      @NonNull LayoutHomeEntranceBarBinding entranceBar,
      @NonNull LayoutHomeImGroupBarBinding imGroupBar, @NonNull TextView famousArtistsTitle,
      @NonNull TextView famousArtistsMore, @NonNull FamousArtistsView viewSubject,
      @NonNull LayoutHomeTabBarBinding tabBar, @NonNull RecyclerView rvDynasty,
      @NonNull ImageView backToTop) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headerContainer = headerContainer;
    this.searchBar = searchBar;
    this.entranceBar = entranceBar;
    this.imGroupBar = imGroupBar;
    this.famousArtistsTitle = famousArtistsTitle;
    this.famousArtistsMore = famousArtistsMore;
    this.viewSubject = viewSubject;
    this.tabBar = tabBar;
    this.rvDynasty = rvDynasty;
    this.backToTop = backToTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the code below so that bind receives the layout root and not parent.
    View root = inflater.inflate(LayoutIds.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ViewIds.search_bar;
      // Included layouts are first fetched as plain View, since the nested binding class does its
      // own casting of its root.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing include is reported with this
      // layout's id search_bar.
      LayoutHomeSearchBarBinding binding_searchBar = LayoutHomeSearchBarBinding.bind(searchBar);

      id = R.id.entrance_bar;
      View entranceBar = ViewBindings.findChildViewById(rootView, id);
      if (entranceBar == null) {
        break missingId;
      }
      // Same pattern for the entrance bar: look up, check for null, then wrap in its own binding.
      LayoutHomeEntranceBarBinding binding_entranceBar =
          LayoutHomeEntranceBarBinding.bind(entranceBar);

      id = R.id.im_group_bar;
      View imGroupBar = ViewBindings.findChildViewById(rootView, id);
      if (imGroupBar == null) {
        break missingId;
      }
      // The im group bar is wrapped the same way before the two TextViews are looked up.
      LayoutHomeImGroupBarBinding binding_imGroupBar = LayoutHomeImGroupBarBinding.bind(imGroupBar);

      id = R.id.famous_artists_title;
      TextView famousArtistsTitle = ViewBindings.findChildViewById(rootView, id);
      if (famousArtistsTitle == null) {
        break missingId;
      }

      id = R.id.famous_artists_more;
      TextView famousArtistsMore = ViewBindings.findChildViewById(rootView, id);
      if (famousArtistsMore == null) {
        break missingId;
      }

      id = ViewIds.view_subject;
      FamousArtistsView viewSubject = ViewBindings.findChildViewById(rootView, id);
      if (viewSubject == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      // The fourth and last include; the two plain views after it are checked only once this bind
      // has returned.
      LayoutHomeTabBarBinding binding_tabBar = LayoutHomeTabBarBinding.bind(tabBar);

      id = R.id.rv_dynasty;
      RecyclerView rvDynasty = ViewBindings.findChildViewById(rootView, id);
      if (rvDynasty == null) {
        break missingId;
      }

      id = R.id.back_to_top;
      ImageView backToTop = ViewBindings.findChildViewById(rootView, id);
      if (backToTop == null) {
        break missingId;
      }

      // The four include slots receive binding objects, in the constructor's parameter order,
      // alongside the plain views.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, headerContainer,
          binding_searchBar, binding_entranceBar, binding_imGroupBar, famousArtistsTitle,
          famousArtistsMore, viewSubject, binding_tabBar, rvDynasty, backToTop);
    }
    // id holds whichever id was set just before the failing check, so the message names that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

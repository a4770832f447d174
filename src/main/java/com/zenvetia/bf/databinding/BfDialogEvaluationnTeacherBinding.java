/*
 * Gives typed access to six children of the bf_dialog_evaluationn_teacher layout. The only way to
 * build it is the three-argument inflate, which creates the tree; the constructor then looks up
 * each child on the new root.
 */
package com.zenvetia.bf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.calligraphy.base.view.StarBar;
import com.zenvetia.dailystudy.R;

/**
 * View binding for bf_dialog_evaluationn_teacher: a LinearLayout root with ivClose, starBar,
 * tvLevel, rvTabs, editEvaluate, btnSubmit.
 */
public final class BfDialogEvaluationnTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final EditText editEvaluate;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Children are found with plain findViewById here rather than in a checking bind step, so no
   * missing-view exception is raised during construction.
   */
  private BfDialogEvaluationnTeacherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivClose = rootView.findViewById(R.id.iv_close);
    this.starBar = rootView.findViewById(R.id.star_bar);
    this.tvLevel = rootView.findViewById(R.id.tv_level);
    this.rvTabs = rootView.findViewById(R.id.rv_tabs);
    this.editEvaluate = rootView.findViewById(R.id.edit_evaluate);
    this.btnSubmit = rootView.findViewById(R.id.btn_submit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BfDialogEvaluationnTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root, which the cast below
    // requires to be a LinearLayout. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.bf_dialog_evaluationn_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new BfDialogEvaluationnTeacherBinding((LinearLayout) root);
  }
}

/*
 * Binds the article fragment layout, whose root is a VeilLayout, to typed view fields. inflate
 * creates the layout and calls bind, which looks up the required children by id one after another.
 * The first absent child ends the lookups and raises an exception naming it; if all are present a
 * binding is returned. The root is exposed twice, through getRoot and as vVeil.
 */
package com.pritabex.reflection_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritabex.reflection_impl.R;
import com.skydoves.androidveil.VeilLayout;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final VeilLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView ncvContent;

  @NonNull
  public final View playerCurtain;

  @NonNull
  public final Space status;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final VeilLayout vVeil;

  private FragmentArticleBinding(@NonNull VeilLayout rootView, @NonNull Space bottom,
      @NonNull MaterialButton btnDone, @NonNull ImageView ivImage,
      @NonNull NestedScrollView ncvContent, @NonNull View playerCurtain, @NonNull Space status,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull VeilLayout vVeil) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnDone = btnDone;
    this.ivImage = ivImage;
    this.ncvContent = ncvContent;
    this.playerCurtain = playerCurtain;
    this.status = status;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vVeil = vVeil;
  }

  @Override
  @NonNull
  public VeilLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is built with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the parent can shape layout params while bind
    // still gets the article root. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it points at the missing child.
    int id;
    missingId: {
      id = R.id.bottom;
      // findChildViewById only looks among the root's children, so a view with this id on the root
      // itself would not count.
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ncv_content;
      NestedScrollView ncvContent = ViewBindings.findChildViewById(rootView, id);
      if (ncvContent == null) {
        break missingId;
      }

      id = R.id.player_curtain;
      View playerCurtain = ViewBindings.findChildViewById(rootView, id);
      if (playerCurtain == null) {
        break missingId;
      }

      id = R.id.status;
      Space status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs no check: the root itself is the veil, and a non-VeilLayout root fails here with
      // ClassCastException.
      VeilLayout vVeil = (VeilLayout) rootView;

      return new FragmentArticleBinding((VeilLayout) rootView, bottom, btnDone, ivImage, ncvContent,
          playerCurtain, status, tvContent, tvTitle, vVeil);
    }
    // Only reached by a break; e.g. if tv_title is absent, id is still tv_title and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Fills the view fields of FragmentOpenERMBBinding from an inflated layout and tracks whether a
 * rebind is pending. mapBindings walks the hierarchy once and puts the root ConstraintLayout in
 * slot 0. Each view whose id is listed in sViewsWithIds goes into its mapped slot, and the private
 * constructor casts those slots into the parent's fields. invalidateAll sets a single dirty bit
 * and executeBindings clears it. No binding expressions are evaluated, so the flag is all that
 * changes.
 */
package com.solridex.axbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.R;

public class FragmentOpenERMBBindingImpl extends FragmentOpenERMBBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is reserved for the root, so the ids take slots 1 to 10 and mapBindings is asked for
    // an array of 11 entries.
    sViewsWithIds.put(R.id.iv_iv1, 1);
    sViewsWithIds.put(R.id.v_statusBar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.tv_right, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.iv_xchf, 7);
    sViewsWithIds.put(R.id.cb_privacy, 8);
    sViewsWithIds.put(R.id.tv_agreement, 9);
    sViewsWithIds.put(R.id.btn_open, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentOpenERMBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentOpenERMBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot assigned above. For example, R.id.btn_open was put at 10, so
    // bindings[10] becomes btnOpen. A mismatch would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on root so that a later bind on
    // the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field starts with all 64 bits set, and this call narrows it to bit 0 and schedules the
    // first rebind. hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever used, so assigning it rather than OR-ing it loses nothing.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, since this binding holds no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is no change to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Uses the same lock as invalidateAll and hasPendingBindings, so a concurrent invalidate
        // is seen either before or after this clear, never halfway.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
